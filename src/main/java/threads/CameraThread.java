package threads;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The thread that camera callbacks run on, with its handler and an executor over it. */
public final class CameraThread {
    public final HandlerThread thread = new HandlerThread("CameraThread");
    private final Handler handler;
    public final Lazy executor = LazyKt.lazy(() -> (Executor) this.handler()::post);

    public CameraThread() {
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public Handler handler() {
        return this.handler;
    }
}
