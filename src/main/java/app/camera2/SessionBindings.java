/*
 * Per-session provider set for a camera graph. The super call builds GraphModules from the host's
 * graph config and session environment and links the root's device provider. The constructor then
 * creates eighteen MuxerWrapper entries of kind 14, each cached. Three of them sit behind
 * DelegateHolder objects that are created empty and given their delegates later in the
 * constructor. Sixteen entries are finally republished under GraphComponent field names.
 */
package app.camera2;

import app.channels.PlatformChannelHandler;

import app.holder.DelegateHolder;

import app.inject.CachingProviders;
import app.inject.Provider;

import app.muxer.MuxerWrapper;

import app.pipe.core.GraphConfig;
import app.pipe.core.SessionEnvironment;
import app.pipe.inject.GraphComponent;
import app.pipe.modules.GraphModules;

public final class SessionBindings extends GraphComponent {
    public final PlatformChannelHandler host;
    public final Provider streamProvider;
    public final Provider frameProvider;
    public final Provider sizeProvider;
    public final DelegateHolder sessionQueue;
    public final DelegateHolder previewQueue;
    public final DelegateHolder captureQueue;
    public final Provider formatProvider;
    public final Provider zoomProvider;
    public final Provider flashProvider;
    public final Provider focusProvider;
    public final Provider exposureProvider;
    public final Provider torchProvider;
    public final Provider stabilizationProvider;
    public final Provider orientationProvider;
    public final Provider ratioProvider;
    public final Provider fpsProvider;
    public final Provider hdrProvider;
    public final Provider defaultProvider;

    public SessionBindings(RootComponent rootComponent, PlatformChannelHandler host) {
        // host holds the graph config (first) and the session environment (second).
        super(new GraphModules((GraphConfig) host.first, (SessionEnvironment) host.second), rootComponent.deviceProvider);
        this.host = host;
        // The eighteen wrappers use indexes 0 through 17 of kind 14, each index once, and every
        // one is passed through CachingProviders.cache.
        this.streamProvider = CachingProviders.cache(new MuxerWrapper(2, 14, rootComponent, this));
        this.frameProvider = CachingProviders.cache(new MuxerWrapper(1, 14, rootComponent, this));
        this.sizeProvider = CachingProviders.cache(new MuxerWrapper(4, 14, rootComponent, this));
        // All three holders exist before the capture, preview and session wrappers, indexes 8, 7
        // and 3, are attached to them; each is built with the same arguments, 26 and false.
        this.sessionQueue = new DelegateHolder(26, false);
        this.previewQueue = new DelegateHolder(26, false);
        this.captureQueue = new DelegateHolder(26, false);
        this.formatProvider = CachingProviders.cache(new MuxerWrapper(9, 14, rootComponent, this));
        // The holder is filled through the static helper, so the final field already holds the
        // holder before its target exists.
        DelegateHolder.setDelegate(this.captureQueue, CachingProviders.cache(new MuxerWrapper(8, 14, rootComponent, this)));
        DelegateHolder.setDelegate(this.previewQueue, CachingProviders.cache(new MuxerWrapper(7, 14, rootComponent, this)));
        this.zoomProvider = CachingProviders.cache(new MuxerWrapper(10, 14, rootComponent, this));
        this.flashProvider = CachingProviders.cache(new MuxerWrapper(11, 14, rootComponent, this));
        this.focusProvider = CachingProviders.cache(new MuxerWrapper(6, 14, rootComponent, this));
        this.exposureProvider = CachingProviders.cache(new MuxerWrapper(5, 14, rootComponent, this));
        // The session queue is the last holder filled; before this line its delegate is still
        // unset.
        DelegateHolder.setDelegate(this.sessionQueue, CachingProviders.cache(new MuxerWrapper(3, 14, rootComponent, this)));
        this.torchProvider = CachingProviders.cache(new MuxerWrapper(13, 14, rootComponent, this));
        this.stabilizationProvider = CachingProviders.cache(new MuxerWrapper(14, 14, rootComponent, this));
        this.orientationProvider = CachingProviders.cache(new MuxerWrapper(12, 14, rootComponent, this));
        this.ratioProvider = CachingProviders.cache(new MuxerWrapper(15, 14, rootComponent, this));
        this.fpsProvider = CachingProviders.cache(new MuxerWrapper(17, 14, rootComponent, this));
        this.hdrProvider = CachingProviders.cache(new MuxerWrapper(16, 14, rootComponent, this));
        // defaultProvider, index 0, and streamProvider, index 2, get no GraphComponent name below.
        this.defaultProvider = CachingProviders.cache(new MuxerWrapper(0, 14, rootComponent, this));
        // The graph providers find each other under a GraphComponent's names.
        this.metadataProvider = this.frameProvider;
        // streams, processor and controllerRef receive the holders themselves, not the cached
        // wrappers inside them.
        this.streamsProvider = this.sessionQueue;
        this.graphListenerProvider = this.sizeProvider;
        this.listenerListProvider = this.exposureProvider;
        this.distributorProvider = this.focusProvider;
        this.processorProvider = this.previewQueue;
        this.controllerRef = this.captureQueue;
        this.routerProvider = this.formatProvider;
        this.timestampsProvider = this.zoomProvider;
        this.calibrationProvider = this.flashProvider;
        this.controlsProvider = this.orientationProvider;
        this.stateStoreProvider = this.torchProvider;
        this.scopeProvider = this.stabilizationProvider;
        this.parametersProvider = this.ratioProvider;
        this.surfacesProvider = this.hdrProvider;
        this.surfaceMapProvider = this.fpsProvider;
    }
}
