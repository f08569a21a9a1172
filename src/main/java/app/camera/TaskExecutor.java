package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import u.CheckFailures;

/**
 * Kind 0 posts to a Handler, kind 1 posts to the given i8.LooperHandler, and kind 2 runs on a fixed pool.
 */
public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor sInstance;
    public final int kind;
    public final Object target;

    public TaskExecutor() {
        this.kind = 2;
        // The pool has exactly two threads, made by e0.PoolThreadFactory(2).
        this.target = Executors.newFixedThreadPool(2, new e0.PoolThreadFactory(2));
    }


    public TaskExecutor(Handler handler) {
        this.kind = 0;
        handler.getClass();
        this.target = handler;
    }


    public TaskExecutor(i8.LooperHandler handler) {
        this.kind = 1;
        this.target = handler;
    }



    @Override
    public void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                Handler handler = ((Handler) this.target);
                command.getClass();
                // Handler.post returns false when its looper is quitting. The handler is then
                // passed to CheckFailures.rejectedExecution.
                if (!handler.post(command)) {
                    CheckFailures.rejectedExecution(handler);
                    return;
                }
                return;
            // The i8.LooperHandler target is cast to Handler here, so it must be a Handler, or a
            // ClassCastException follows.
            case 1:
                ((Handler) this.target).post(command);
                return;
            default:
                ((ExecutorService) this.target).execute(command);
        }
    }

}
