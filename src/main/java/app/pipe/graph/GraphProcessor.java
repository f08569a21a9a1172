/*
 * Holds what a graph's request processor is built from: camera metadata, graph config, a queue
 * spec and a lazy controller reference. It also owns a flow object that is created fresh for each
 * processor.
 */
package app.pipe.graph;

import app.pipe.core.CameraInfoData;
import app.pipe.core.GraphConfig;
import app.pipe.flow.ProcessorFlow;
import app.pipe.timing.QueueSpec;
import app.provide.LazyRef;

public final class GraphProcessor {
    /**
     * A plain Object constant shared by every processor; it carries no data.
     */
    public static final Object SHARED = new Object();

    public final CameraInfoData metadata;
    public final GraphConfig graphConfig;
    public final QueueSpec queueSpec;
    /**
     * This reference is lazy because DeviceSessionController takes this processor as a constructor
     * argument. Resolving the reference while the processor is being built would need the
     * controller before it exists.
     */
    public final LazyRef controllerRef;
    /** The requests this processor puts out. */
    public final ProcessorFlow flow = new ProcessorFlow();

    public GraphProcessor(CameraInfoData metadata, GraphConfig graphConfig, QueueSpec queueSpec, LazyRef controllerRef) {
        this.metadata = metadata;
        this.graphConfig = graphConfig;
        this.queueSpec = queueSpec;
        this.controllerRef = controllerRef;
    }
}
