/*
 * Robolectric tests that build the camera dependency graph against one fake camera "0" and check
 * how its providers feed each other. setUp registers that camera with the shadow CameraManager and
 * creates a RootComponent whose ThreadConfig gets Runnable::run, so executor tasks run on the
 * calling thread. The first test builds an AppComponent and CameraComponent, resolves every index
 * for selector 7 through MuxerWrapper, then shows that quirks added to the live quirk list change
 * the workaround mode of controls built afterwards. The second wires a SessionBindings graph and a
 * ProviderBindings device from the same root and checks which objects they share. The third checks
 * which session factory is chosen for each session mode and API level.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import app.adapter.bridge.CameraEnumerator;
import app.adapter.bridge.CameraInternalAdapter;
import app.adapter.config.CameraConfig;
import app.adapter.impl.FlashModeController;
import app.adapter.impl.FocusControl;
import app.adapter.impl.MeteringControl;
import app.adapter.impl.UseCaseCoordinator;
import app.adapter.inject.AppComponent;
import app.adapter.inject.CameraComponent;
import app.adapter.quirks.CameraQuirks;
import app.adapter.threads.ThreadConfig;
import app.adapter.workaround.WorkaroundMode;
import app.channels.PlatformChannelHandler;
import app.config.ContextConfig;
import app.core.ExecutorHolder;
import app.lambda.BoundCallback;
import app.muxer.MuxerWrapper;
import app.pipe.config.ConfigBundle;
import app.pipe.core.GraphConfig;
import app.pipe.core.PipeHost;
import app.pipe.core.SessionEnvironment;
import app.pipe.graph.GraphInstance;
import app.pipe.internal.ConfiguredSessionFactory;
import app.pipe.internal.DeviceSessionController;
import app.pipe.internal.DevicesImpl;
import app.pipe.internal.FinalizingSessionFactory;
import app.pipe.internal.SimpleSessionFactory;
import app.pipe.internal.VariantSessionFactory;
import app.profile.ProfileSource;
import app.scope.AppScope;
import app.source.CameraSource;

@RunWith(RobolectricTestRunner.class)
public class CameraGraphTest {
    private Context context;
    /**
     * Root graph shared by the tests; ThreadProvider hands back a supplied executor unchanged, so
     * Runnable::run makes its tasks run inline.
     */
    private RootComponent root;
    /**
     * The DevicesImpl the root provides; tests read its controllers list and compare against
     * awaitMetadata("0").
     */
    private DevicesImpl devices;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CameraManager manager = context.getSystemService(CameraManager.class);
        // Every later lookup uses id "0", so this camera is registered before the root is built.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        root = new RootComponent(new AppScope(new ContextConfig(context)), new CameraSource(new app.config.ThreadConfig(Runnable::run), 0));
        // The cast exposes DevicesImpl fields such as metadataCache and controllers to the tests.
        devices = (DevicesImpl) root.deviceProvider.get();
    }

    @Test
    public void cameraProvidersBuildFromEachOther() {
        // The six slots get the context, an inline executor, a PipeHost over the shared devices, a
        // callback, an enumerator and a thread config; AppComponent is built from them below.
        ConfigBundle config = new ConfigBundle();
        config.first = context;
        config.second = new ExecutorHolder(Runnable::run);
        config.third = new PipeHost(devices);
        config.fourth = new BoundCallback(0, null, null);
        config.fifth = new CameraEnumerator();
        config.sixth = new ThreadConfig();
        // Passing devices.metadataCache shares the root's cache, so infoData below can be expected
        // to be the very object awaitMetadata("0") returns.
        AppComponent app = new AppComponent(config, devices.metadataCache);
        CameraComponent camera = new CameraComponent(app, new CameraConfig("0"), new ProfileSource());
        // Indexes 0 through 31 are the valid slots for selector 7, and each gets its own
        // MuxerWrapper, so every binding is resolved against the fake camera.
        for (int i = 0; i < 32; i++) {
            Object built = new MuxerWrapper(i, 7, app, camera).get();
            // Robolectric's camera has no stream configuration map (index 9).
            if (i != 9) {
                assertNotNull("index " + i, built);
            }
        }
        // A null here is the expected value, not a failure to build.
        assertNull(camera.streamMapProvider.get());
        CameraInternalAdapter adapter = (CameraInternalAdapter) camera.cameraRef.get();
        UseCaseCoordinator coordinator = adapter.coordinator;
        // The adapter's coordinator is the provider's instance, so one coordinator is shared per
        // CameraComponent.
        assertSame(camera.useCaseCoordinatorProvider.get(), coordinator);
        assertEquals(9, coordinator.controls.size());
        assertSame(devices.awaitMetadata("0"), coordinator.properties.infoData);
        // Before any quirk is added, the flash controller is in its default mode.
        assertEquals(WorkaroundMode.AUTO_FLASH_DEFAULT, ((FlashModeController) camera.flashControllerProvider.get()).mode);
        // Quirks the camera reports switch the workarounds of controls built afterwards.
        List<Object> quirks = ((CameraQuirks) camera.quirksProvider.get()).getQuirks().quirks;
        // getQuirks().quirks is the live list, so adding to it changes what controls built after
        // this point see.
        quirks.addAll(Arrays.asList(new ImageCaptureFailWithAutoFlashQuirk(), new TorchFlashRequiredFor3aUpdateQuirk(),
                new AfRegionFlipHorizontallyQuirk()));
        // Fresh builds of index 6 (flash), 15 (metering) and 17 (focus) each pick up one of the
        // three added quirks.
        assertEquals(WorkaroundMode.AUTO_FLASH_WORKAROUND, ((FlashModeController) new MuxerWrapper(6, 7, app, camera).get()).mode);
        assertEquals(WorkaroundMode.TORCH_FOR_3A, ((MeteringControl) new MuxerWrapper(15, 7, app, camera).get()).mode);
        assertEquals(WorkaroundMode.FLIP_AF_REGIONS, ((FocusControl) new MuxerWrapper(17, 7, app, camera).get()).mode);
        // Index 32 is past the last slot for selector 7 and is rejected with an AssertionError
        // rather than returning null.
        assertThrows(AssertionError.class, () -> new MuxerWrapper(32, 7, app, camera).get());
    }

    /**
     * Builds a SessionBindings graph on the shared root for camera "0" in the given mode, with the
     * string "listener" as its one extra listener.
     */
    private SessionBindings graph(int sessionMode) {
        GraphConfig config = new GraphConfig("0", sessionMode, Arrays.asList("listener"));
        return new SessionBindings(root, new PlatformChannelHandler(0, config, new SessionEnvironment()));
    }

    @Test
    public void graphAndDeviceProvidersBuildFromEachOther() {
        SessionBindings graph = graph(0);
        // Resolving the default provider builds the graph's DeviceSessionController, which devices
        // then lists as its only controller.
        GraphInstance instance = (GraphInstance) graph.defaultProvider.get();
        DeviceSessionController controller = instance.controller;
        // The capture queue resolves to the same controller, so one controller exists per graph.
        assertSame(graph.captureQueue.get(), controller);
        assertEquals(Arrays.asList(controller), devices.controllers);
        // The controller shares the graph's streams and router and uses the preview queue's value
        // as its processor.
        assertSame(instance.streams, controller.streams);
        assertSame(instance.router, controller.router);
        assertSame(graph.previewQueue.get(), controller.processor);
        assertSame(devices.awaitMetadata("0"), instance.metadata);
        assertSame(devices, graph.streamProvider.get());
        // Order is the size provider's value, then the focus provider's value, then the configured
        // extra listeners.
        List<?> listeners = (List<?>) graph.exposureProvider.get();
        assertEquals(Arrays.asList(graph.sizeProvider.get(), graph.focusProvider.get(), "listener"), listeners);
        // Selector 14 has 18 slots, 0 through 17, resolved against the root and this graph.
        for (int i = 0; i < 18; i++) {
            assertNotNull("graph index " + i, new MuxerWrapper(i, 14, root, graph).get());
        }
        assertThrows(AssertionError.class, () -> new MuxerWrapper(18, 14, root, graph).get());
        // The device providers of ProviderBindings, from the values the graph hands a device.
        app.camera.CameraConfig config = new app.camera.CameraConfig();
        config.first = controller.environment;
        config.second = controller.graphConfig;
        config.third = controller.streams;
        config.fourth = controller.processor;
        config.fifth = controller.router;
        config.sixth = devices;
        ProviderBindings device = new ProviderBindings(root, config);
        DeviceSessionController built = (DeviceSessionController) device.lensProvider.get();
        // lensProvider is scoped: a second call returns the same controller.
        assertSame(built, device.lensProvider.get());
        // The controller's session factory, scope and opener come from this device's own
        // providers.
        assertSame(device.burstProvider.get(), built.sessionFactory);
        assertSame(device.cameraProvider.get(), built.scope);
        assertSame(device.previewProvider.get(), built.opener);
        // The opener's backends resolve to the root's CameraManager provider, so a root-level
        // object reaches device-level code.
        assertSame(root.cameraManagerProvider.get(), built.opener.backends.get());
        // requestProvider wraps the fourth slot, the processor, in a SimpleSessionFactory.
        assertSame(config.fourth, ((SimpleSessionFactory) device.requestProvider.get()).processor);
        // Unlike lensProvider, requestProvider gives a new factory on each call.
        assertNotSame(device.requestProvider.get(), device.requestProvider.get());
        // Selector 13 with index 9 is rejected with an AssertionError for this device component.
        assertThrows(AssertionError.class, () -> new MuxerWrapper(9, 13, root, device).get());
    }

    /** The session factory that ProviderBindings picks (index 3) for a graph in this mode. */
    private Object sessionFactory(int sessionMode) {
        // Only the graph config slot is filled; the other slots stay null.
        app.camera.CameraConfig config = new app.camera.CameraConfig();
        config.second = new GraphConfig("0", sessionMode, Arrays.asList());
        return new ProviderBindings(root, config).burstProvider.get();
    }

    @Test
    public void sessionFactoryFollowsModeAndApiLevel() {
        // At the API level the test runs with, mode 0 gives a FinalizingSessionFactory and mode 2
        // a ConfiguredSessionFactory.
        assertTrue(sessionFactory(0) instanceof FinalizingSessionFactory);
        assertTrue(sessionFactory(2) instanceof ConfiguredSessionFactory);
        // SDK_INT is a static field, so it is saved here and restored in finally, keeping a failed
        // assertion from leaving API 26 in place for other tests.
        int sdk = Build.VERSION.SDK_INT;
        // At API 26, modes 0 and 1 give a VariantSessionFactory with variant 0 and 1, and mode 2
        // is refused with IllegalArgumentException.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            assertEquals(0, ((VariantSessionFactory) sessionFactory(0)).variant);
            assertEquals(1, ((VariantSessionFactory) sessionFactory(1)).variant);
            assertThrows(IllegalArgumentException.class, () -> sessionFactory(2));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
