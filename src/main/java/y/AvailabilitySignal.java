package y;

import android.hardware.camera2.CameraManager;

/** Sends Unit into the scope each time a camera's availability changes. */
public final class AvailabilitySignal extends CameraManager.AvailabilityCallback {
    public final tc.ProducerScope a;

    public AvailabilitySignal(tc.ProducerScope a) {
        this.a = a;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        a.channel.offer(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        a.channel.offer(kotlin.Unit.INSTANCE);
    }
}
