package app.pipe.inject;

import app.di.Provider;
import app.inject.CachingProviders;
import app.muxer.MuxerWrapper;
import app.pipe.config.ConfigBundle;

/**
 * One camera device's bindings in a graph, built by the kind 13 provider with the index given here.
 * bundle holds the environment, graph config, streams, processor, router and devices, in that
 * order. ProviderBindings is one, and sets these providers to its own.
 */
public class DeviceComponent {
    public final PipeComponent pipeComponent;
    public final ConfigBundle bundle;
    public Provider controllerProvider, scopeProvider, openerProvider, sessionFactoryProvider;
    // Index 3 picks one of these session factories; each get() builds a new one.
    public MuxerWrapper fallbackFactory, singleModeFactory, extensionFactory, modernFactory;

    public DeviceComponent(PipeComponent pipe, ConfigBundle bundle) {
        this.pipeComponent = pipe;
        this.bundle = bundle;
        this.controllerProvider = CachingProviders.cache(new MuxerWrapper(0, 13, pipe, this));
        this.scopeProvider = CachingProviders.cache(new MuxerWrapper(1, 13, pipe, this));
        this.openerProvider = CachingProviders.cache(new MuxerWrapper(2, 13, pipe, this));
        this.sessionFactoryProvider = CachingProviders.cache(new MuxerWrapper(3, 13, pipe, this));
        this.fallbackFactory = new MuxerWrapper(4, 13, pipe, this);
        this.singleModeFactory = new MuxerWrapper(6, 13, pipe, this);
        this.extensionFactory = new MuxerWrapper(7, 13, pipe, this);
        this.modernFactory = new MuxerWrapper(8, 13, pipe, this);
    }
}
