/*
 * A single-element ContextSet that carries the executor, so plus can join it with other context
 * elements.
 */
package app.coroutine;

import java.util.concurrent.Executor;

import app.context.ContextSet;

/** Runs coroutines on executor. */
public final class DispatcherWrapper extends ContextSet {
    public final Executor executor;

    public DispatcherWrapper(Executor executor) {
        this.executor = executor;
    }
}
