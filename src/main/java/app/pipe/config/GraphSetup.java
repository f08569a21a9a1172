/*
 * A mutable holder of five public fields: threads, graph config, processor, surface tracker and
 * time source. It has no constructor, so each field stays null until someone assigns it.
 */
package app.pipe.config;

import app.pipe.core.GraphConfig;
import app.pipe.core.TimeSource;
import app.pipe.graph.GraphProcessor;
import app.pipe.internal.SurfaceTracker;

public final class GraphSetup {
    public PipeThreads threads;
    public GraphConfig config;
    public GraphProcessor processor;
    public SurfaceTracker surfaceTracker;
    public TimeSource timeSource;
}
