package y;

import android.hardware.camera2.CameraManager;

import java.util.List;

/**
 * Availability callbacks that send into a scope: for a monitor, the id of the camera that changed;
 * for an enumerator, the camera ids queried anew.
 */
public final class ScopeAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final tc.ProducerScope a;
    public final CameraIdLister b;

    public ScopeAvailabilityCallback(tc.ProducerScope a, AvailabilityMonitor monitor) {
        this.a = a;
        this.b = null;
    }

    public ScopeAvailabilityCallback(CameraIdLister b, tc.ProducerScope a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        changed(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        changed(cameraId);
    }

    private void changed(String cameraId) {
        if (b == null) {
            a.channel.offer(cameraId);
            return;
        }
        List<String> ids = b.readCameraIds();
        if (ids != null) {
            CameraIdLister.offerIds(a, ids);
        }
    }
}
