/*
 * Bundles every object of one built camera graph into a single immutable record. That covers its
 * config, metadata, two stream sets, processor, router, device session controller, distributor,
 * timestamps, backend registry, environment, controls, parameters, state store, scope and
 * surfaces. The constructor only stores each argument in the field of the same name, so callers
 * can reach any part of a graph through one reference. Nothing checks that the parts belong
 * together, for example that processor.graphConfig is the same object as graphConfig. Whoever
 * builds the record must pass parts made for one graph.
 */
package app.pipe.graph;

import app.coroutine.ScopeHandle;
import app.pipe.compat.ControlsHandler;
import app.pipe.compat.FrameDistributor;
import app.pipe.compat.FrameTimestamps;
import app.pipe.compat.ParametersHandler;
import app.pipe.compat.StateStore;
import app.pipe.core.CameraInfoData;
import app.pipe.core.GraphConfig;
import app.pipe.core.SessionEnvironment;
import app.pipe.internal.BackendRegistry;
import app.pipe.internal.DeviceSessionController;

public final class GraphInstance {
    public final GraphConfig graphConfig;
    public final CameraInfoData metadata;
    public final GraphStreams streams;
    /**
     * A second GraphStreams, separate from streams. Both have the same type, so swapping the two
     * constructor arguments still compiles.
     */
    public final GraphStreams streams2;
    public final GraphProcessor processor;
    public final RequestRouter router;
    public final DeviceSessionController controller;
    public final FrameDistributor distributor;
    public final FrameTimestamps timestamps;
    public final BackendRegistry backendRegistry;
    public final SessionEnvironment environment;
    public final ControlsHandler controls;
    public final ParametersHandler parameters;
    public final StateStore stateStore;
    public final ScopeHandle scope;
    public final GraphSurfaces surfaces;

    /**
     * Takes sixteen arguments, several of which share a type (GraphStreams twice, plus many plain
     * holders), so argument order is the only thing that ties each value to its field.
     */
    public GraphInstance(GraphConfig graphConfig, CameraInfoData metadata, GraphStreams streams, GraphStreams streams2, GraphProcessor processor, RequestRouter router, DeviceSessionController controller, FrameDistributor distributor, FrameTimestamps timestamps, BackendRegistry backendRegistry, SessionEnvironment environment, ControlsHandler controls, ParametersHandler parameters, StateStore stateStore, ScopeHandle scope, GraphSurfaces surfaces) {
        this.graphConfig = graphConfig;
        this.metadata = metadata;
        this.streams = streams;
        this.streams2 = streams2;
        this.processor = processor;
        this.router = router;
        this.controller = controller;
        this.distributor = distributor;
        this.timestamps = timestamps;
        this.backendRegistry = backendRegistry;
        this.environment = environment;
        this.controls = controls;
        this.parameters = parameters;
        this.stateStore = stateStore;
        this.scope = scope;
        this.surfaces = surfaces;
    }
}
