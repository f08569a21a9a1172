/*
 * A SessionFactory that holds the threads, config and processor, like ConfiguredSessionFactory
 * does, plus the pipe's device finalizer and time source. It only stores its five arguments.
 */
package app.pipe.internal;

import app.pipe.config.PipeThreads;
import app.pipe.core.GraphConfig;
import app.pipe.core.TimeSource;
import app.pipe.graph.GraphProcessor;

public final class FinalizingSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final GraphConfig graphConfig;
    public final GraphProcessor processor;
    /**
     * Comes from PipeComponent's finalizer provider when the factory is wired from it.
     */
    public final DeviceFinalizer finalizer;
    public final TimeSource timeSource;

    public FinalizingSessionFactory(PipeThreads threads, GraphConfig graphConfig, GraphProcessor processor, DeviceFinalizer finalizer, TimeSource timeSource) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.processor = processor;
        this.finalizer = finalizer;
        this.timeSource = timeSource;
    }
}
