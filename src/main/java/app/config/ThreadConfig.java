package app.config;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    /** The camera's executor, or null for a default one. */
    public final Executor executor;

    public ThreadConfig(Executor executor) {
        this.executor = executor;
    }
}
