package app.camera;

import java.util.concurrent.ThreadFactory;

/** Threads from the delegate that run at the given Android thread priority. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadFactory delegate;

    public PriorityThreadFactory(int priority, ThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(new DispatchTask(priority, runnable));
    }
}
