/*
 * Base for the camera pipe's injection component. Its constructor wires one provider for each
 * pipe-wide object, wrapping each in CachingProviders.cache. The exception is the context
 * provider, which returns a PipeContext created right away that points back at this component.
 * Three providers stay unassigned here and must be set by a subclass before anything asks for
 * them.
 */
package app.pipe.inject;

import app.coroutine.JobHandle;
import app.di.Provider;
import app.inject.CachingProviders;
import app.pipe.config.PipeLifetime;
import app.pipe.core.GraphFlags;
import app.pipe.core.TimeSource;
import app.pipe.internal.BackendRegistry;
import app.pipe.internal.DeviceFinalizer;
import app.pipe.internal.GraphListeners;
import app.pipe.internal.GraphObserver;
import app.pipe.internal.SurfaceTracker;

/**
 * The camera pipe's bindings, shared by its graphs and devices; each is built once. The component
 * (RootComponent) sets threads, capture compat and backends from its own bindings.
 */
public abstract class PipeComponent {
    /**
     * These are non-final and null after this constructor, so calling get() on one before the
     * subclass assigns it throws NullPointerException.
     */
    public Provider threadsProvider, captureCompatProvider, backendsProvider;
    public final Provider contextProvider, jobProvider, timeSourceProvider, listenersProvider, flagsProvider,
            surfaceTrackerProvider, lifetimeProvider, observerProvider, finalizerProvider, backendRegistryProvider;

    protected PipeComponent() {
        // Created before any subclass constructor has run and handed this; PipeContext only stores
        // the reference.
        PipeContext context = new PipeContext(this);
        // Not wrapped in a cache, because the lambda captures the single context made above, so
        // every get() returns that same object.
        this.contextProvider = () -> context;
        // Each provider from here on comes from a no-argument constructor reference, so none of
        // these objects depends on another binding.
        this.jobProvider = CachingProviders.cache(JobHandle::new);
        this.timeSourceProvider = CachingProviders.cache(TimeSource::new);
        this.listenersProvider = CachingProviders.cache(GraphListeners::new);
        this.flagsProvider = CachingProviders.cache(GraphFlags::new);
        this.surfaceTrackerProvider = CachingProviders.cache(SurfaceTracker::new);
        this.lifetimeProvider = CachingProviders.cache(PipeLifetime::new);
        this.observerProvider = CachingProviders.cache(GraphObserver::new);
        this.finalizerProvider = CachingProviders.cache(DeviceFinalizer::new);
        this.backendRegistryProvider = CachingProviders.cache(BackendRegistry::new);
    }
}
