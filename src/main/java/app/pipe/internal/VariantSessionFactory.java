/*
 * A SessionFactory holding threads, processor and graph config plus an int variant, each stored as
 * given.
 */
package app.pipe.internal;

import app.pipe.config.PipeThreads;
import app.pipe.core.GraphConfig;
import app.pipe.graph.GraphProcessor;

public final class VariantSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final GraphProcessor processor;
    public final GraphConfig graphConfig;
    /**
     * Chosen by the caller; nothing here checks its range.
     */
    public final int variant;

    public VariantSessionFactory(PipeThreads threads, GraphProcessor processor, GraphConfig graphConfig, int variant) {
        this.threads = threads;
        this.processor = processor;
        this.graphConfig = graphConfig;
        this.variant = variant;
    }
}
