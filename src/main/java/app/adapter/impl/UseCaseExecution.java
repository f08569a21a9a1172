/*
 * Bundles a bound scope, a plain Executor and a dispatcher wrapper; flash, focus, metering, torch,
 * exposure and zoom state each keep one.
 */
package app.adapter.impl;

import java.util.concurrent.Executor;

import app.coroutine.DispatcherWrapper;
import app.scope.BoundScope;

public final class UseCaseExecution {
    public final BoundScope scope;
    public final Executor executor;
    public final DispatcherWrapper dispatcher;

    public UseCaseExecution(BoundScope scope, Executor executor, DispatcherWrapper dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
