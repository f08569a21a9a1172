/*
 * Exercises the camera layer's threading and state helpers under Robolectric. It covers named
 * thread factories and scheduled pools, TaskExecutor over handlers and over its own thread,
 * AsyncBridge's lazy main handler and blocking bridge, ObservableState's notifications and
 * closing, and FlagGate's one-shot release. It also covers the lock helper, ScopeComparator's
 * modes and the session validators. Several tests collect dispatched runnables in an ArrayDeque
 * and run them with drain, so launches and close actions can be counted before they execute. The
 * validator test installs a shadow camera manager whose device setup answers from the static
 * supported flag.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.camera.session.CompositeSessionValidator;
import app.camera.session.DeviceSessionValidator;
import app.camera.session.SessionValidator;
import app.result.SupportResult;

import com.google.android.gms.common.api.Scope;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class CameraCoreTest {
    /**
     * The application's camera service, backed by Robolectric's shadow, so tests can add cameras
     * and check torch and availability state.
     */
    private final CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    /**
     * Camera ids heard by callbacks made in listen; it stays empty once every such callback has
     * been unregistered.
     */
    private final List<String> available = new ArrayList<>();

    /** A callback registered on the camera manager that records the cameras it hears of. */
    private CameraManager.AvailabilityCallback listen() {
        CameraManager.AvailabilityCallback callback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(String id) {
                available.add(id);
            }
        };
        // Registering with a direct executor delivers callbacks on the thread that triggers them,
        // so ids are recorded as soon as addCamera returns.
        manager.registerAvailabilityCallback(Runnable::run, callback);
        return callback;
    }

    /**
     * Runs queued tasks until none remain, including any task that a running task enqueues.
     */
    private static void drain(ArrayDeque<Runnable> queue) {
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }

    @Test
    public void threadsAreNamedAndScheduledPoolsRun() throws Exception {
        NamedThreadFactory factory = ExecutorUtils.newNamedThreadFactory(ExecutorUtils.DEFAULT_THREAD_FACTORY, "CXCP-Camera-E");
        // Each thread gets the prefix plus a two-digit sequence counted per factory, so the first
        // two are E01 and E02.
        assertEquals("CXCP-Camera-E01", factory.newThread(() -> {}).getName());
        assertEquals("CXCP-Camera-E02", factory.newThread(() -> {}).getName());
        ScheduledExecutorService pool = ExecutorUtils.newScheduledPool(new ScheduledThreadFactory("S"), 1);
        // The scheduled task runs on the pool's first thread, which the factory names S01.
        assertEquals("S01", pool.schedule(() -> Thread.currentThread().getName(), 5, TimeUnit.MILLISECONDS).get());
        pool.shutdown();
        // A pool size of zero is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ExecutorUtils.newScheduledPool(new ScheduledThreadFactory("S"), 0));
    }

    @Test
    public void taskExecutorKinds() throws Exception {
        List<String> ran = new ArrayList<>();
        new TaskExecutor(new Handler(Looper.getMainLooper())).execute(() -> ran.add("handler"));
        new TaskExecutor(new i8.LooperHandler(Looper.getMainLooper())).execute(() -> ran.add("looper handler"));
        // Both executors post to the main looper, so nothing runs until it is idled, and the tasks
        // then run in posting order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("handler", "looper handler"), ran);
        HandlerThread thread = new HandlerThread("quitting");
        thread.start();
        Handler quitting = new Handler(thread.getLooper());
        thread.quit();
        // Once the looper has quit, posting fails, and TaskExecutor reports that as
        // RejectedExecutionException.
        assertThrows(RejectedExecutionException.class, () -> new TaskExecutor(quitting).execute(() -> {}));
        FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName());
        new TaskExecutor().execute(task);
        // The no-argument TaskExecutor runs work on its own thread, whose name starts with
        // "TaskExecutor-".
        assertTrue(task.get().startsWith("TaskExecutor-"));
    }

    @Test
    public void asyncBridgeMakesHandlerOnceAndRunsBlocking() {
        int[] made = {0};
        ExecutorService io = Executors.newSingleThreadExecutor(r -> new Thread(r, "io"));
        rc.ExecutorDispatcher ioContext = new rc.ExecutorDispatcher(io);
        rc.JobCoroutine scope = new rc.JobCoroutine(io, null);
        // The handler supplier counts its calls, so the test can see when the bridge first builds
        // its main handler.
        AsyncBridge bridge = new AsyncBridge(scope, scope, io, ioContext, io, ioContext, io, ioContext, () -> {
            made[0]++;
            return new Handler(Looper.getMainLooper());
        }, new z.HandlerThreadProvider("work"));
        // No handler exists until getMainHandler is called.
        assertEquals(0, made[0]);
        assertSame(bridge.getMainHandler(), bridge.getMainHandler());
        // Two calls give the same handler and the supplier ran once, so the handler is built
        // lazily and cached.
        assertEquals(1, made[0]);
        // The function runs on the io executor's thread, and its result comes back within the
        // timeout.
        assertEquals("io", bridge.runBlockingOrNull(1000, continuation -> Thread.currentThread().getName()));
        // A function that never resumes gives null after the timeout.
        assertNull(bridge.runBlockingOrNull(10, continuation -> kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()));
        // With the calling thread interrupted, even a long timeout gives null for a function that
        // never resumes.
        Thread.currentThread().interrupt();
        assertNull(bridge.runBlockingOrNull(60000, continuation -> kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()));
        io.shutdown();
    }

    @Test
    public void observableStateNotifiesEachChangeOnce() throws Exception {
        // The initial value "a" is delivered to an observer as soon as it is added.
        ObservableState state = new ObservableState("a");
        List<Object> seen = new ArrayList<>();
        k0.Observer observer = new k0.Observer() {
            public void onNewData(Object value) {
                seen.add(value);
            }

            public void onError(Throwable error) {
                seen.add(error);
            }
        };
        state.addObserver(Runnable::run, observer);
        state.setValue("b");
        // Setting the same value twice notifies once, which is why seen holds a single "b".
        state.setValue("b");
        state.removeObserver(observer);
        // After removal the observer hears nothing, yet the value still changes, as fetchData
        // shows next.
        state.setValue("c");
        assertEquals(Arrays.asList("a", "b"), seen);
        assertEquals("c", state.fetchData().get());
        RuntimeException error = new RuntimeException("broken");
        state.setValue(new k0.ObservableError(error));
        // A value wrapped in ObservableError makes fetchData's future fail, with the wrapped
        // exception as the cause.
        assertSame(error, assertThrows(ExecutionException.class, () -> state.fetchData().get()).getCause());
    }

    @Test
    public void scopedStateClosesOnceAndGateRelaunches() throws Exception {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        // Built over a job that queues its work, with an unregister action for a newly registered
        // availability callback; the job is read back through the listeners field.
        ObservableState closed = new ObservableState(new rc.JobCoroutine(queue::add, null), new b1.UnregisterAvailabilityAction(5, manager, listen()));
        rc.Job job = (rc.Job) closed.listeners;
        closed.close();
        // A second close adds no further task.
        closed.close();
        assertFalse(job.isActive());
        // The launch at construction and a single close action.
        assertEquals(2, queue.size());
        // Running the queue runs the close action, which unregisters this state's callback.
        drain(queue);

        ObservableState held = new ObservableState(new rc.JobCoroutine(queue::add, null), new b1.UnregisterAvailabilityAction(5, manager, listen()));
        held.version = 1;
        // After the construction launch runs with version set to 1, dispatching is still false.
        drain(queue);
        assertFalse(held.dispatching);
        FlagGate gate = new FlagGate(held);
        assertTrue(gate.tryRelease());
        // The gate releases only once; a second try returns false.
        assertFalse(gate.tryRelease());
        drain(queue);
        // Draining the work queued by the release sets dispatching.
        assertTrue(held.dispatching);
        // Both callbacks are unregistered, so a new camera reaches neither.
        shadowOf(manager).addCamera("9", ShadowCameraCharacteristics.newCameraCharacteristics());
        assertEquals(Collections.emptyList(), available);
    }

    @Test
    public void lockSuspendsWhileHeldAndGateUnlocksOnce() {
        ad.Mutex mutex = new ad.Mutex();
        List<Object> resumed = new ArrayList<>();
        xb.Continuation waiter = resumed::add;
        assertSame(kotlin.Unit.INSTANCE, LockWithoutOwnerRef.LOCK_WITHOUT_OWNER.invoke(mutex, waiter));
        // The first lock call acquires the free mutex and returns Unit; the second finds it held
        // and suspends without resuming the waiter.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), LockWithoutOwnerRef.LOCK_WITHOUT_OWNER.invoke(mutex, waiter));
        assertTrue(resumed.isEmpty());
        FlagGate gate = new FlagGate(mutex);
        assertTrue(gate.tryRelease());
        assertFalse(gate.tryRelease());
        // A single release through the gate unlocks the mutex and resumes the waiter with Unit;
        // the second release returns false.
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE), resumed);
    }

    @Test
    public void scopeComparatorKinds() {
        List<Scope> scopes = new ArrayList<>(Arrays.asList(new Scope("profile"), new Scope("email")));
        scopes.sort(ScopeComparator.SCOPE_COMPARATOR);
        // SCOPE_COMPARATOR puts the "email" scope before "profile".
        assertEquals("email", scopes.get(0).x);
        // Mode 0 puts the pair ("a", 2) before ("b", 1).
        assertTrue(new ScopeComparator(0).compare(new kotlin.Pair("a", 2), new kotlin.Pair("b", 1)) < 0);
        // Mode 1 orders 2 after 1.
        assertTrue(new ScopeComparator(1).compare(2, 1) > 0);
        // Mode 2 treats entries with the same key as equal, even when their values differ.
        assertEquals(0, new ScopeComparator(2).compare(new AbstractMap.SimpleEntry<>("k", 1), new AbstractMap.SimpleEntry<>("k", 2)));
    }

    @Test
    @Config(shadows = DeviceSetupShadow.class)
    public void sessionValidators() throws Exception {
        SessionValidator zero = config -> new SupportResult(0);
        SessionValidator two = config -> new SupportResult(2);
        // With statuses 0, 2 and 1 the composite gives 2, and with all zeros it gives 0.
        assertEquals(2, new CompositeSessionValidator(new ArrayList<>(Arrays.asList(zero, two, config -> new SupportResult(1)))).validate(null).status);
        assertEquals(0, new CompositeSessionValidator(new ArrayList<>(Arrays.asList(zero, zero))).validate(null).status);
        DeviceSessionValidator validator = new DeviceSessionValidator(manager, "0");
        // The device validator gives 1 while the setup reports the session as supported, and 2
        // once it reports it as unsupported.
        assertEquals(1, validator.validate(null).status);
        supported = false;
        assertEquals(2, validator.validate(null).status);
    }

    /**
     * The answer the shadow's device setup gives for every session configuration;
     * sessionValidators sets it to false partway through.
     */
    static boolean supported = true;

    /** Robolectric's camera manager has no device setup; this one answers as a device would. */
    @Implements(CameraManager.class)
    public static class DeviceSetupShadow extends ShadowCameraManager {
        @Implementation
        protected CameraDevice.CameraDeviceSetup getCameraDeviceSetup(String id) {
            // Only isSessionConfigurationSupported and getId answer from test data; the other
            // methods give null or do nothing.
            return new CameraDevice.CameraDeviceSetup() {
                public CaptureRequest.Builder createCaptureRequest(int template) {
                    return null;
                }

                public boolean isSessionConfigurationSupported(SessionConfiguration config) {
                    return supported;
                }

                public CameraCharacteristics getSessionCharacteristics(SessionConfiguration config) {
                    return null;
                }

                public void openCamera(Executor executor, CameraDevice.StateCallback callback) {
                }

                public String getId() {
                    return id;
                }
            };
        }
    }
}
