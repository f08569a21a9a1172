/*
 * Wraps a provider in a CachingProvider, returning one that already caches as it is, so it is not
 * wrapped twice.
 */
package app.inject;

public final class CachingProviders {
    public static Provider cache(app.di.Provider delegate) {
        if (delegate instanceof CachingProvider) {
            return (CachingProvider) delegate;
        }
        CachingProvider provider = new CachingProvider();
        provider.delegate = delegate;
        return provider;
    }
}
