package app.factory;

import app.camera2.RootComponent;
import app.inject.CachingProviders;
import app.inject.Provider;
import app.provider.IndexedProvider;

public final class ProviderFactory {
    /** The root component's object number index, built once. */
    public static Provider create(RootComponent component, int index) {
        return CachingProviders.cache(new IndexedProvider(component, index, 10));
    }
}
