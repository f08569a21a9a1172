/*
 * Adapts an Android Handler to Executor by posting each task to the handler's queue.
 */
package exec;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on a handler's thread. */
public final class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // Tasks run later, in order, on the handler's looper thread and never inline.
        this.handler.post(task);
    }
}
