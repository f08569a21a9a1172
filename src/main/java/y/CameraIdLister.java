package y;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.List;

/** Lists the cameras: managerProvider provides the manager; cachedIds caches the ids last read, under lock. */
public final class CameraIdLister {
    public final sb.a_2 managerProvider;
    public final app.camera.CameraThreads threads;
    public final Object lock = new Object();
    public List<String> cachedIds;

    public CameraIdLister(sb.a_2 managerProvider, app.camera.CameraThreads threads) {
        this.managerProvider = managerProvider;
        this.threads = threads;
    }

    /** The manager's camera ids, cached; null when the manager can't give them. */
    public List<String> readCameraIds() {
        try {
            List<String> ids = Arrays.asList(((CameraManager) managerProvider.get()).getCameraIdList());
            synchronized (lock) {
                cachedIds = ids;
            }
            return ids;
        } catch (CameraAccessException e) {
            return null;
        }
    }

    public static void offerIds(tc.ProducerScope scope, List<String> ids) {
        scope.channel.offer(ids);
    }
}
