package y;

import android.hardware.camera2.CameraManager;

/** Watches camera availability through the camera threads and the manager. */
public final class AvailabilityMonitor {
    public final app.camera.CameraThreads threads;
    public final CameraManager manager;

    public AvailabilityMonitor(app.camera.CameraThreads threads, CameraManager manager) {
        this.threads = threads;
        this.manager = manager;
    }
}
