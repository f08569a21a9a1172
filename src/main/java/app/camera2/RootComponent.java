/*
 * Top-level dependency graph for the camera2 pipe: it holds the app scope and camera source and
 * creates every root-level provider in its constructor. Most come from ProviderFactory.create with
 * their own index. The handler and capture providers are built by hand as family-10
 * IndexedProviders wrapped in a CachingProvider, and the context provider is a family-10
 * IndexedProvider left uncached. Three providers are then republished under PipeComponent names,
 * and getContext reads the Android Context from the app scope's module.
 */
package app.camera2;

import android.content.Context;

import app.check.Checks;

import app.config.ContextConfig;

import app.factory.ProviderFactory;

import app.inject.CachingProvider;
import app.inject.Provider;

import app.pipe.inject.PipeComponent;

import app.provider.IndexedProvider;

import app.scope.AppScope;

import app.source.CameraSource;

public final class RootComponent extends PipeComponent {
    public final RootComponent parent;
    public final AppScope appScope;
    public final CameraSource cameraSource;
    public final Provider cameraManagerProvider;
    public final Provider characteristicsProvider;
    public final Provider executorProvider;
    public final Provider handlerProvider;
    public final Provider threadProvider;
    public final Provider deviceProvider;
    public final Provider settingsProvider;
    public final Provider stateProvider;
    public final Provider errorProvider;
    public final Provider cameraIdProvider;
    public final Provider sessionProvider;
    public final Provider surfaceProvider;
    public final Provider imageProvider;
    public final Provider captureProvider;
    public final Provider requestProvider;
    public final Provider metadataProvider;
    public final Provider listenerProvider;
    public final Provider callbackProvider;
    public final IndexedProvider contextProvider;
    public final Provider processorProvider;
    public final Provider lifecycleProvider;
    public final Provider eventProvider;
    public final Provider logProvider;
    public final Provider debugProvider;

    public RootComponent(AppScope appScope, CameraSource cameraSource) {
        // Both hand-built caches below get this sentinel as their instance before their delegate
        // is attached.
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // parent points back to this same object rather than to null.
        this.parent = this;
        this.appScope = appScope;
        this.cameraSource = cameraSource;
        // Indexes 0 through 23 are each used exactly once across the ProviderFactory calls and the
        // three IndexedProviders.
        this.cameraManagerProvider = ProviderFactory.create(this, 1);
        this.characteristicsProvider = ProviderFactory.create(this, 0);
        this.executorProvider = ProviderFactory.create(this, 5);
        // Index 7 in family 10, the family shared with the capture and context providers; its
        // cache is assembled field by field instead of through ProviderFactory.
        IndexedProvider handlerFactory = new IndexedProvider(this, 7, 10);
        CachingProvider handlerCache = new CachingProvider();
        handlerCache.instance = uninitialized;
        handlerCache.delegate = handlerFactory;
        this.handlerProvider = handlerCache;
        this.threadProvider = ProviderFactory.create(this, 8);
        this.deviceProvider = ProviderFactory.create(this, 9);
        this.settingsProvider = ProviderFactory.create(this, 10);
        this.stateProvider = ProviderFactory.create(this, 6);
        this.errorProvider = ProviderFactory.create(this, 12);
        this.cameraIdProvider = ProviderFactory.create(this, 13);
        this.sessionProvider = ProviderFactory.create(this, 11);
        this.surfaceProvider = ProviderFactory.create(this, 17);
        this.imageProvider = ProviderFactory.create(this, 16);
        // Index 18 in family 10, cached the same hand-built way as the handler provider.
        IndexedProvider captureFactory = new IndexedProvider(this, 18, 10);
        CachingProvider captureCache = new CachingProvider();
        captureCache.instance = uninitialized;
        captureCache.delegate = captureFactory;
        this.captureProvider = captureCache;
        this.requestProvider = ProviderFactory.create(this, 19);
        this.metadataProvider = ProviderFactory.create(this, 15);
        this.listenerProvider = ProviderFactory.create(this, 20);
        this.callbackProvider = ProviderFactory.create(this, 14);
        // Index 4 with no cache, which is why this field is typed IndexedProvider rather than
        // Provider.
        this.contextProvider = new IndexedProvider(this, 4, 10);
        this.processorProvider = ProviderFactory.create(this, 3);
        this.lifecycleProvider = ProviderFactory.create(this, 2);
        this.eventProvider = ProviderFactory.create(this, 21);
        this.logProvider = ProviderFactory.create(this, 22);
        this.debugProvider = ProviderFactory.create(this, 23);
        // As the camera pipe's component, the root gives its graphs and devices these.
        this.threadsProvider = this.threadProvider;
        this.backendsProvider = this.cameraManagerProvider;
        // captureCompatProvider is the same cached capture provider object, so both names read
        // from one cache.
        this.captureCompatProvider = this.captureProvider;
    }

    public final Context getContext() {
        // The module is cast to ContextConfig; a module of any other type throws
        // ClassCastException here.
        Context context = ((ContextConfig) this.appScope.module).context;
        Checks.checkNotNull(context);
        return context;
    }
}
