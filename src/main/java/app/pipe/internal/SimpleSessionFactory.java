/*
 * The smallest SessionFactory: it holds only the graph processor and pipe threads, with no graph
 * config, finalizer or variant.
 */
package app.pipe.internal;

import app.pipe.config.PipeThreads;
import app.pipe.graph.GraphProcessor;

public final class SimpleSessionFactory implements SessionFactory {
    public final GraphProcessor processor;
    public final PipeThreads threads;

    public SimpleSessionFactory(GraphProcessor processor, PipeThreads threads) {
        this.processor = processor;
        this.threads = threads;
    }
}
