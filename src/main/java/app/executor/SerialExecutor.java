/*
 * Queues tasks and passes them to the delegate one at a time, each wrapped so that finishing or
 * throwing starts the next queued task.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one after another on the delegate executor. */
public final class SerialExecutor {
    public final Executor delegate;
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public synchronized void submit(Runnable task) {
        queue.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    synchronized void next() {
        // Setting active to null on an empty queue marks the executor idle, so the next submit
        // restarts the chain.
        if ((active = queue.poll()) != null) {
            delegate.execute(active);
        }
    }
}
