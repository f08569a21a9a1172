package app.pipe.inject;

import app.di.Provider;
import app.holder.DelegateHolder;
import app.inject.CachingProviders;
import app.muxer.MuxerWrapper;
import app.pipe.modules.GraphModules;
import app.provide.LazyRef;

/** One camera graph's bindings; each is built once, by the graph provider with the index given here. */
public final class GraphComponent {
    public final GraphModules modules;
    public final Provider devicesProvider, metadataProvider, streamsProvider, graphListenerProvider,
            listenerListProvider, distributorProvider, processorProvider, routerProvider, timestampsProvider,
            calibrationProvider, controlsProvider, stateStoreProvider, scopeProvider, parametersProvider,
            surfacesProvider, surfaceMapProvider;
    /** The device session controller (index 8), which the processor refers to before it is built. */
    public final LazyRef controllerRef;

    public GraphComponent(PipeComponent pipe, GraphModules modules, Provider devicesProvider) {
        this.modules = modules;
        this.devicesProvider = devicesProvider;
        DelegateHolder controller = new DelegateHolder(26, false);
        this.controllerRef = controller;
        this.metadataProvider = bind(pipe, 1);
        this.streamsProvider = bind(pipe, 3);
        this.graphListenerProvider = bind(pipe, 4);
        this.listenerListProvider = bind(pipe, 5);
        this.distributorProvider = bind(pipe, 6);
        this.processorProvider = bind(pipe, 7);
        this.routerProvider = bind(pipe, 9);
        this.timestampsProvider = bind(pipe, 10);
        this.calibrationProvider = bind(pipe, 11);
        this.controlsProvider = bind(pipe, 12);
        this.stateStoreProvider = bind(pipe, 13);
        this.scopeProvider = bind(pipe, 14);
        this.parametersProvider = bind(pipe, 15);
        this.surfacesProvider = bind(pipe, 16);
        this.surfaceMapProvider = bind(pipe, 17);
        DelegateHolder.setDelegate(controller, bind(pipe, 8));
    }

    private Provider bind(PipeComponent pipe, int index) {
        return CachingProviders.cache(new MuxerWrapper(index, 14, pipe, this));
    }
}
