/*
 * Groups what a graph's streams depend on: the pipe threads, session environment, graph config,
 * the graph's own listener implementation, a listener list and the surface tracker. It stores each
 * reference as given and does no work.
 */
package app.pipe.graph;

import java.util.List;

import app.pipe.config.PipeThreads;
import app.pipe.core.GraphConfig;
import app.pipe.core.SessionEnvironment;
import app.pipe.internal.SurfaceTracker;

public final class GraphStreams {
    public final PipeThreads threads;
    public final SessionEnvironment environment;
    public final GraphConfig graphConfig;
    public final GraphListenerImpl listener;
    /**
     * A raw List whose element type is not fixed here. It is passed separately from
     * graphConfig.listeners, and nothing here requires the two to match.
     */
    public final List listeners;
    public final SurfaceTracker surfaceTracker;

    public GraphStreams(PipeThreads threads, SessionEnvironment environment, GraphConfig graphConfig, GraphListenerImpl listener, List listeners, SurfaceTracker surfaceTracker) {
        this.threads = threads;
        this.environment = environment;
        this.graphConfig = graphConfig;
        this.listener = listener;
        this.listeners = listeners;
        this.surfaceTracker = surfaceTracker;
    }
}
