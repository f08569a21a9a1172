package app.messaging;

import app.executor.SerialExecutor;

/** A messaging service whose task runs on its serial executor. */
public final class MessagingService {
    public final Object executor;
    public final Runnable task;

    public MessagingService(SerialExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
