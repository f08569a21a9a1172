/*
 * Holds the state store, graph streams and scope handle it is constructed with, and has no
 * behavior of its own.
 */
package app.pipe.compat;

import app.coroutine.ScopeHandle;
import app.pipe.graph.GraphStreams;

public final class ParametersHandler {
    public final StateStore stateStore;
    public final GraphStreams streams;
    public final ScopeHandle scope;

    public ParametersHandler(StateStore stateStore, GraphStreams streams, ScopeHandle scope) {
        this.stateStore = stateStore;
        this.streams = streams;
        this.scope = scope;
    }
}
