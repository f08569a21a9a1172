/*
 * Holds every collaborator one camera device session needs and stores each of its seventeen
 * constructor arguments unchanged. Several of these objects also appear inside others: threads
 * sits in streams and setup, and processor sits in router. Nothing here checks that those copies
 * are the same objects.
 */
package app.pipe.internal;

import app.coroutine.ScopeHandle;
import app.pipe.config.GraphSetup;
import app.pipe.config.PipeLifetime;
import app.pipe.config.PipeThreads;
import app.pipe.core.GraphConfig;
import app.pipe.core.GraphFlags;
import app.pipe.core.SessionEnvironment;
import app.pipe.core.TimeSource;
import app.pipe.graph.GraphProcessor;
import app.pipe.graph.GraphStreams;
import app.pipe.graph.RequestRouter;

public final class DeviceSessionController {
    public final ScopeHandle scope;
    public final PipeThreads threads;
    public final TimeSource timeSource;
    public final GraphConfig graphConfig;
    public final GraphStreams streams;
    public final RequestRouter router;
    public final DeviceOpener opener;
    /**
     * Typed as the SessionFactory interface, so a Simple, Configured, Finalizing or Variant
     * factory fits here; the caller chooses which.
     */
    public final SessionFactory sessionFactory;
    public final GraphSetup setup;
    public final GraphListeners listeners;
    public final GraphFlags flags;
    public final SurfaceTracker surfaceTracker;
    public final PipeLifetime lifetime;
    public final SessionEnvironment environment;
    /**
     * Typed as DevicesImpl rather than DevicesApi, which exposes its lock and controllers list as
     * well as the metadata lookup.
     */
    public final DevicesImpl devices;
    /**
     * The processor reaches this controller only through a LazyRef. That reference must stay lazy,
     * because the processor has to exist before this constructor can run.
     */
    public final GraphProcessor processor;
    public final GraphObserver observer;

    public DeviceSessionController(ScopeHandle scope, PipeThreads threads, TimeSource timeSource, GraphConfig graphConfig, GraphStreams streams, RequestRouter router, DeviceOpener opener, SessionFactory sessionFactory, GraphSetup setup, GraphListeners listeners, GraphFlags flags, SurfaceTracker surfaceTracker, PipeLifetime lifetime, SessionEnvironment environment, DevicesImpl devices, GraphProcessor processor, GraphObserver observer) {
        this.scope = scope;
        this.threads = threads;
        this.timeSource = timeSource;
        this.graphConfig = graphConfig;
        this.streams = streams;
        this.router = router;
        this.opener = opener;
        this.sessionFactory = sessionFactory;
        this.setup = setup;
        this.listeners = listeners;
        this.flags = flags;
        this.surfaceTracker = surfaceTracker;
        this.lifetime = lifetime;
        this.environment = environment;
        this.devices = devices;
        this.processor = processor;
        this.observer = observer;
    }
}
