package y;

import android.hardware.camera2.CameraManager;

import java.util.List;

/**
 * Availability callbacks that send into a scope: for a monitor, the id of the camera that changed;
 * for an enumerator, the camera ids queried anew.
 */
public final class u0_2 extends CameraManager.AvailabilityCallback {
    public final tc.ProducerScope a;
    public final c1_2 b;

    public u0_2(tc.ProducerScope a, v0_2 monitor) {
        this.a = a;
        this.b = null;
    }

    public u0_2(c1_2 b, tc.ProducerScope a) {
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
        List<String> ids = b.d();
        if (ids != null) {
            c1_2.e(a, ids);
        }
    }
}
