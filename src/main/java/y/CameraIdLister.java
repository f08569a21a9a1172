package y;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.List;

/** Lists the cameras: a provides the manager, b the camera threads; g caches the ids last read, under f. */
public final class CameraIdLister {
    public final sb.a_2 a;
    public final app.camera.CameraThreads b;
    public final Object f = new Object();
    public List<String> g;

    public CameraIdLister(sb.a_2 a, app.camera.CameraThreads b) {
        this.a = a;
        this.b = b;
    }

    /** The manager's camera ids, cached; null when the manager can't give them. */
    public List<String> d() {
        try {
            List<String> ids = Arrays.asList(((CameraManager) a.get()).getCameraIdList());
            synchronized (f) {
                g = ids;
            }
            return ids;
        } catch (CameraAccessException e) {
            return null;
        }
    }

    public static void e(tc.ProducerScope scope, List<String> ids) {
        scope.channel.offer(ids);
    }
}
