package app.source;

import app.config.ThreadConfig;

public final class CameraSource {
    public final ThreadConfig threadConfig;
    /** An Android thread priority (android.os.Process) for the camera's threads. */
    public final int threadPriority;

    public CameraSource(ThreadConfig threadConfig, int threadPriority) {
        this.threadConfig = threadConfig;
        this.threadPriority = threadPriority;
    }
}
