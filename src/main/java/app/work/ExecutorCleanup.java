/*
 * Shuts down the given executor so it takes no new tasks.
 */
package app.work;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Shuts down an executor; tasks already submitted still run. */
public final class ExecutorCleanup implements Runnable {
    public final int kind;
    public final Executor executor;

    public ExecutorCleanup(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    /**
     * The executor must be an ExecutorService; shutdown returns at once without waiting, and later
     * submissions are rejected.
     */
    @Override
    public void run() {
        ((ExecutorService) executor).shutdown();
    }
}
