package y;

import android.hardware.camera2.CameraManager;

/** Watches camera availability: w the camera threads, y the manager. */
public final class v0_2 {
    public final app.camera.a0_2 w;
    public final CameraManager y;

    public v0_2(app.camera.a0_2 w, CameraManager y) {
        this.w = w;
        this.y = y;
    }
}
