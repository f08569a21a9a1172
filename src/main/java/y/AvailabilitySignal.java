package y;

import android.hardware.camera2.CameraManager;

/** Sends Unit into the scope each time a camera's availability changes. */
public final class AvailabilitySignal extends CameraManager.AvailabilityCallback {
    public final tc.ProducerScope scope;

    public AvailabilitySignal(tc.ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        scope.channel.offer(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        scope.channel.offer(kotlin.Unit.INSTANCE);
    }
}
