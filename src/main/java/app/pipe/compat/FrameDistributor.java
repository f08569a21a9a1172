/*
 * A graph event listener holding a graph processor and frame timestamps, both fixed at
 * construction.
 */
package app.pipe.compat;

import app.pipe.core.GraphEventListener;
import app.pipe.graph.GraphProcessor;

public final class FrameDistributor implements GraphEventListener {
    public final GraphProcessor processor;
    public final FrameTimestamps timestamps;

    public FrameDistributor(GraphProcessor processor, FrameTimestamps timestamps) {
        this.processor = processor;
        this.timestamps = timestamps;
    }
}
