package app.pipe.inject;

import app.di.Provider;
import app.pipe.modules.GraphModules;
import app.provide.LazyRef;

/**
 * One camera graph's bindings, each built by the graph provider with its index (SessionBindings
 * names them by index and sets them here).
 */
public abstract class GraphComponent {
    public final GraphModules modules;
    public final Provider devicesProvider;
    public Provider metadataProvider, streamsProvider, graphListenerProvider, listenerListProvider, distributorProvider,
            processorProvider, routerProvider, timestampsProvider, calibrationProvider, controlsProvider,
            stateStoreProvider, scopeProvider, parametersProvider, surfacesProvider, surfaceMapProvider;
    /** The device session controller (index 8), which the processor refers to before it is built. */
    public LazyRef controllerRef;

    protected GraphComponent(GraphModules modules, Provider devicesProvider) {
        this.modules = modules;
        this.devicesProvider = devicesProvider;
    }
}
