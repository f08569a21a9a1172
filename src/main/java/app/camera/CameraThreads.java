package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;

/** The camera threads: getHandler() the camera handler, executor the camera executor, handlerExecutor an executor on the handler made on first use. */
public final class CameraThreads {
    public final Handler handler;
    public final Executor executor;
    public final kotlin.Lazy handlerExecutor;

    public CameraThreads(Handler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
        this.handlerExecutor = kotlin.LazyKt.lazy(() -> new TaskExecutor(handler));
    }

    public Handler getHandler() {
        return handler;
    }
}
