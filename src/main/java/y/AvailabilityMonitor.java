package y;

import android.hardware.camera2.CameraManager;

/** Watches camera availability: w the camera threads, y the manager. */
public final class AvailabilityMonitor {
    public final app.camera.CameraThreads w;
    public final CameraManager y;

    public AvailabilityMonitor(app.camera.CameraThreads w, CameraManager y) {
        this.w = w;
        this.y = y;
    }
}
