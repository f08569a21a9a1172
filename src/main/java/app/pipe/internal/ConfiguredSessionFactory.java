/*
 * A SessionFactory holding pipe threads, graph config and processor. It adds no methods, since
 * SessionFactory declares none.
 */
package app.pipe.internal;

import app.pipe.config.PipeThreads;
import app.pipe.core.GraphConfig;
import app.pipe.graph.GraphProcessor;

public final class ConfiguredSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final GraphConfig graphConfig;
    public final GraphProcessor processor;

    public ConfiguredSessionFactory(PipeThreads threads, GraphConfig graphConfig, GraphProcessor processor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.processor = processor;
    }
}
