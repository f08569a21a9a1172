package y;

import android.hardware.camera2.CameraManager;

import java.util.List;

/**
 * Availability callbacks that send into a scope: for a monitor, the id of the camera that changed;
 * for an enumerator, the camera ids queried anew.
 */
public final class ScopeAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final tc.ProducerScope scope;
    public final CameraIdLister lister;

    public ScopeAvailabilityCallback(tc.ProducerScope scope, AvailabilityMonitor monitor) {
        this.scope = scope;
        this.lister = null;
    }

    public ScopeAvailabilityCallback(CameraIdLister lister, tc.ProducerScope scope) {
        this.scope = scope;
        this.lister = lister;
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
        if (lister == null) {
            scope.channel.offer(cameraId);
            return;
        }
        List<String> ids = lister.readCameraIds();
        if (ids != null) {
            CameraIdLister.offerIds(scope, ids);
        }
    }
}
