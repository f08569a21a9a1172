/*
 * Builds the per-device provider set for camera2: nine MuxerWrapper entries, each chosen by an
 * index under kind 13 and given the root component and this binding. Four are wrapped by
 * CachingProviders.cache and five are used directly. Eight of the nine are then exposed under
 * DeviceComponent's field names.
 */
package app.camera2;

import app.camera.CameraConfig;

import app.inject.CachingProviders;
import app.inject.Provider;

import app.muxer.MuxerWrapper;

import app.pipe.inject.DeviceComponent;

public final class ProviderBindings extends DeviceComponent {
    public final RootComponent rootComponent;
    public final CameraConfig host;
    public final Provider cameraProvider;
    public final Provider previewProvider;
    public final MuxerWrapper sessionProvider;
    public final MuxerWrapper requestProvider;
    public final MuxerWrapper captureProvider;
    public final MuxerWrapper outputProvider;
    public final MuxerWrapper surfaceProvider;
    public final Provider burstProvider;
    public final Provider lensProvider;

    public ProviderBindings(RootComponent rootComponent, CameraConfig host) {
        // The superclass receives the same root and host before any field below is assigned.
        super(rootComponent, host);
        this.rootComponent = rootComponent;
        this.host = host;
        // Index 1 under kind 13, cached like the preview, burst and lens wrappers.
        this.cameraProvider = CachingProviders.cache(new MuxerWrapper(1, 13, rootComponent, this));
        this.previewProvider = CachingProviders.cache(new MuxerWrapper(2, 13, rootComponent, this));
        // The session, request, capture, output and surface wrappers, indexes 4 through 8, are
        // kept without a cache.
        this.sessionProvider = new MuxerWrapper(4, 13, rootComponent, this);
        this.requestProvider = new MuxerWrapper(5, 13, rootComponent, this);
        this.captureProvider = new MuxerWrapper(6, 13, rootComponent, this);
        this.outputProvider = new MuxerWrapper(7, 13, rootComponent, this);
        this.surfaceProvider = new MuxerWrapper(8, 13, rootComponent, this);
        // The burst and lens wrappers, indexes 3 and 0, are cached even though they are built
        // after the uncached ones.
        this.burstProvider = CachingProviders.cache(new MuxerWrapper(3, 13, rootComponent, this));
        this.lensProvider = CachingProviders.cache(new MuxerWrapper(0, 13, rootComponent, this));
        // The kind 13 providers find each other under a DeviceComponent's names.
        this.controllerProvider = this.lensProvider;
        this.scopeProvider = this.cameraProvider;
        this.openerProvider = this.previewProvider;
        this.sessionFactoryProvider = this.burstProvider;
        // requestProvider, index 5, is the only wrapper that gets no DeviceComponent name here.
        this.fallbackFactory = this.sessionProvider;
        this.singleModeFactory = this.captureProvider;
        this.extensionFactory = this.outputProvider;
        this.modernFactory = this.surfaceProvider;
    }
}
