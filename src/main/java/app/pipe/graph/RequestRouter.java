/*
 * Links a graph's processor, a lazy controller reference, the pipe's flags and a request flow,
 * storing each unchanged.
 */
package app.pipe.graph;

import app.pipe.core.GraphFlags;
import app.pipe.flow.ProcessorFlow;
import app.provide.LazyRef;

public final class RequestRouter {
    public final GraphProcessor processor;
    public final LazyRef controllerRef;
    public final GraphFlags flags;
    /**
     * This flow is passed separately from processor, so it equals processor.flow only if the
     * caller passes that object.
     */
    public final ProcessorFlow flow;

    public RequestRouter(GraphProcessor processor, LazyRef controllerRef, GraphFlags flags, ProcessorFlow flow) {
        this.processor = processor;
        this.controllerRef = controllerRef;
        this.flags = flags;
        this.flow = flow;
    }
}
