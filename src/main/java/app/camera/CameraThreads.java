package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;

/** The camera threads: a() the camera handler, e the camera executor, h an executor on the handler made on first use. */
public final class CameraThreads {
    public final Handler b;
    public final Executor e;
    public final kotlin.Lazy h;

    public CameraThreads(Handler b, Executor e) {
        this.b = b;
        this.e = e;
        this.h = kotlin.LazyKt.lazy(() -> new TaskExecutor(b));
    }

    public Handler a() {
        return b;
    }
}
