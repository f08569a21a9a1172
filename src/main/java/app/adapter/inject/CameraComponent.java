/*
 * Builds the bindings of one camera. Each provider field is a cache over a MuxerWrapper that pairs
 * an index with the app component and this component, so a binding is resolved on first use and
 * then reused. The camera itself sits behind a DelegateHolder that other bindings can reference
 * before its own provider exists, and that provider is attached only after every other field is
 * assigned. Two bindings need no index and are cached constructors, while the region mapper and
 * session limits are built fresh on each call.
 */
package app.adapter.inject;

import app.adapter.bridge.ControlState;
import app.adapter.compat.RegionMapper;
import app.adapter.config.CameraConfig;
import app.adapter.workaround.SessionLimits;
import app.core.CameraStateOwner;
import app.di.Provider;
import app.holder.DelegateHolder;
import app.inject.CachingProviders;
import app.muxer.MuxerWrapper;
import app.profile.ProfileSource;
import app.provide.LazyRef;

/** One camera's bindings; each is built once, by the kind 7 provider with the index given here. */
public final class CameraComponent {
    public final CameraConfig cameraConfig;
    public final ProfileSource profileSource;
    public final Provider useCaseCoordinatorProvider, internalStateProvider, infoStateProvider, executionProvider,
            adapterStateProvider, controlStateProvider, exposureHandlerProvider, zoomAdapterProvider,
            meteringControlProvider, focusControlProvider, flashControllerProvider, focusTriggerProvider,
            torchControllerProvider, usageTrackerProvider, regionControlProvider, captureWorkaroundProvider,
            stateOwnerProvider, propertiesProvider, configuratorProvider, infoDataProvider, stateTrackerProvider,
            quirksProvider, streamConfigurationsProvider, streamMapProvider, outputSizesProvider, zoomStateProvider,
            captureHintsProvider, controlBundleProvider, callbackRegistryProvider, metadataBridgeProvider,
            cameraIdProvider;
    /** The camera itself (index 0), which the use-case coordinator refers to before it is built. */
    public final LazyRef cameraRef;

    public CameraComponent(AppComponent app, CameraConfig cameraConfig, ProfileSource profileSource) {
        this.cameraConfig = cameraConfig;
        this.profileSource = profileSource;
        // Created first and left unfilled, so cameraRef is a valid reference even while the later
        // bindings are being set up.
        DelegateHolder camera = new DelegateHolder(26, false);
        this.cameraRef = camera;
        this.useCaseCoordinatorProvider = bind(app, 1);
        this.propertiesProvider = bind(app, 3);
        this.infoDataProvider = bind(app, 4);
        this.exposureHandlerProvider = bind(app, 5);
        this.flashControllerProvider = bind(app, 6);
        this.quirksProvider = bind(app, 7);
        this.streamConfigurationsProvider = bind(app, 8);
        this.streamMapProvider = bind(app, 9);
        this.outputSizesProvider = bind(app, 10);
        this.executionProvider = bind(app, 11);
        this.stateTrackerProvider = bind(app, 12);
        this.zoomAdapterProvider = bind(app, 13);
        this.zoomStateProvider = bind(app, 14);
        this.meteringControlProvider = bind(app, 15);
        this.torchControllerProvider = bind(app, 16);
        this.focusControlProvider = bind(app, 17);
        this.focusTriggerProvider = bind(app, 18);
        this.usageTrackerProvider = bind(app, 19);
        this.regionControlProvider = bind(app, 20);
        this.captureWorkaroundProvider = bind(app, 21);
        this.captureHintsProvider = bind(app, 22);
        this.adapterStateProvider = bind(app, 23);
        this.infoStateProvider = bind(app, 24);
        this.controlBundleProvider = bind(app, 25);
        this.callbackRegistryProvider = bind(app, 26);
        this.cameraIdProvider = bind(app, 28);
        this.metadataBridgeProvider = bind(app, 29);
        this.configuratorProvider = bind(app, 30);
        this.internalStateProvider = bind(app, 31);
        // No index builds these two; they take nothing.
        this.controlStateProvider = CachingProviders.cache(ControlState::new);
        this.stateOwnerProvider = CachingProviders.cache(CameraStateOwner::new);
        // Attached last, so by the time cameraRef has a delegate, every other provider field of
        // this component is already set.
        DelegateHolder.setDelegate(camera, bind(app, 0));
    }

    /**
     * Each call builds a new wrapper and a new cache; every index above is bound once, so each
     * provider is the only one for its index in this component.
     */
    private Provider bind(AppComponent app, int index) {
        return CachingProviders.cache(new MuxerWrapper(index, 7, app, this));
    }

    /**
     * Not cached: each call returns a new RegionMapper, unlike the provider fields.
     */
    public RegionMapper regionMapper() {
        return new RegionMapper();
    }

    /**
     * Also uncached; every call yields a fresh SessionLimits.
     */
    public SessionLimits sessionLimits() {
        return new SessionLimits();
    }
}
