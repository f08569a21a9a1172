package app.task;

import android.os.HandlerThread;

/** Quits a handler thread once the messages already due have run. */
public final class ThreadCleanup implements Runnable {
    public final HandlerThread thread;
    public final int kind;

    public ThreadCleanup(HandlerThread thread, int kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        thread.quitSafely();
    }
}
