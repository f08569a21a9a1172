/*
 * Wraps the context set the pipe's coroutines run on. IndexedProvider builds it around a
 * dispatcher on the camera executor.
 */
package app.pipe.config;

import app.context.ContextSet;

public final class PipeThreads {
    public final ContextSet dispatcherContext;

    public PipeThreads(ContextSet dispatcherContext) {
        this.dispatcherContext = dispatcherContext;
    }
}
