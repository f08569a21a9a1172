package app.camera;

import java.util.concurrent.ThreadFactory;

/** Threads of a scheduled pool, named by the prefix and a two-digit counter. */
public final class ScheduledThreadFactory implements ThreadFactory {
    public final NamedThreadFactory delegate;

    public ScheduledThreadFactory(String prefix) {
        this.delegate = ExecutorUtils.newNamedThreadFactory(ExecutorUtils.DEFAULT_THREAD_FACTORY, prefix);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return this.delegate.newThread(runnable);
    }
}
