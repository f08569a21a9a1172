/*
 * Tests CameraSuspendLambda, whose behaviour is chosen by an id that the test comments give, by
 * launching it in coroutines, resuming parked continuations by hand and reading what collectors,
 * deferreds and stores receive. The shared slow collector records each value and parks its
 * continuation, so a test can assert between steps and then call resume to go on. The failure
 * helper awaits a job and returns what it throws. Other tests check cancellation, the dispatcher a
 * resumed coroutine runs on, and that each invoke gets its own instance with its own label.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraSuspendLambdaTest {
    /**
     * The marker a suspend call returns when it has not finished; assertions compare results
     * against it.
     */
    private static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private final Object[] out = new Object[1];
    /**
     * Writes the final result into out[0], so a test can read what a directly invoked lambda
     * completed with.
     */
    private final xb.Continuation done = result -> out[0] = result;
    /**
     * Continuations parked by slow, oldest first; resume always takes the front one.
     */
    private final List<xb.Continuation> parked = new ArrayList<>();
    private final List<Object> seen = new ArrayList<>();
    /** A collector that records each element and suspends until the test resumes it. */
    private final uc.FlowCollector slow = (value, k) -> {
        seen.add(value);
        parked.add(k);
        return SUSPENDED;
    };

    private static rc.JobCoroutine launch(kotlin.jvm.functions.Function2 block) {
        // Launches in a new job with no executor, and the tests read state right after launching,
        // so work up to the first suspension is done when launch returns.
        return rc.Builders.launch(new rc.JobCoroutine(null, null), null, null, block, 3);
    }

    private void resume(Object value) {
        // Resumes the oldest parked coroutine with the value, running it to its next suspension or
        // to its end.
        parked.remove(0).resumeWith(value);
    }

    @Test
    public void storeUpdates() {
        r2.DataStore store = new r2.DataStore(new v2.MutablePreferences());
        f9.PreferencesStorage storage = new f9.PreferencesStorage(store);
        v2.PreferencesKey key = new v2.PreferencesKey("k");
        // id 1 edits through the store, which runs the copy-and-change block as id 4.
        rc.JobCoroutine edit = launch(new CameraSuspendLambda(storage, (kotlin.jvm.functions.Function1) p -> ((v2.MutablePreferences) p).preferencesMap.put(key, 1), null, 1));
        // The edit job's result is the store's new data, the change was applied to it, and the
        // editing flag is cleared again.
        assertSame(store.data.value, edit.await(null));
        assertEquals(1, ((v2.MutablePreferences) store.data.value).preferencesMap.get(key));
        assertFalse(storage.editing.get());
        // A failing change clears the edit flag too.
        rc.JobCoroutine failed = launch(new CameraSuspendLambda(storage, (kotlin.jvm.functions.Function1) p -> { throw new IllegalArgumentException("bad"); }, null, 1));
        // A change that throws fails the job with that same exception type.
        assertTrue(failure(failed) instanceof IllegalArgumentException);
        assertFalse(storage.editing.get());
        storage.editing.set(true);
        rc.JobCoroutine nested = launch(new CameraSuspendLambda(storage, (kotlin.jvm.functions.Function1) p -> null, null, 1));
        // With the editing flag already set, a further edit counts as nested and the job fails
        // with the "Don't call" message.
        assertTrue(failure(nested).getMessage().startsWith("Don't call JavaDataStorage.edit()"));

        // id 5 hands an update to the store; its transform (id 9) suspends until its deferred has the new data.
        rc.CompletableDeferred next = new rc.CompletableDeferred(null);
        CameraSuspendLambda transform = new CameraSuspendLambda(new u.CaptureQuery(list -> next), null, Collections.emptyList());
        r2.StoreUpdate update = new r2.StoreUpdate(transform, new rc.CompletableDeferred(null));
        // Handing the update to the store suspends, because next has no value yet.
        assertSame(SUSPENDED, new CameraSuspendLambda(store, null, 5).invoke(update, done));
        next.resumeWith("new");
        assertEquals("new", store.data.value);
        assertEquals("new", update.deferred.await(null));
        // Completing next sets the store's data, completes the update's deferred with the same
        // value, and ends the handler with Unit.
        assertSame(kotlin.Unit.INSTANCE, out[0]);

        // id 3 runs the migrations over the store in order.
        List<kotlin.jvm.functions.Function1> migrations = Arrays.asList(d -> d + "+1", d -> d + "+2");
        assertSame(kotlin.Unit.INSTANCE, new CameraSuspendLambda(migrations, null, 3).invoke(new r2.InitializerApi(store), done));
        // Each migration appends to the result of the one before it: "new" becomes "new+1" and
        // then "new+1+2".
        assertEquals("new+1+2", store.data.value);
    }

    /**
     * Gives the throwable that await raises, or null when the job completed normally.
     */
    private static Throwable failure(rc.JobCoroutine job) {
        try {
            job.await(null);
        } catch (Throwable e) {
            return e;
        }
        return null;
    }

    /** A caller's suspend block of no arguments that gives a deferred. */
    static final class Block extends zb.SuspendLambda implements kotlin.jvm.functions.Function1 {
        /**
         * The deferred both entry points return as is, without suspending.
         */
        final rc.Deferred deferred;

        Block(rc.Deferred deferred) {
            super(1, null);
            this.deferred = deferred;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return deferred;
        }

        @Override
        public Object invoke(Object continuation) {
            return deferred;
        }
    }

    @Test
    public void channelReceives() {
        tc.UnboundedChannel channel = new tc.UnboundedChannel();
        rc.JobCoroutine scope = new rc.JobCoroutine(null, null);
        // A pending count of 2 means the loop takes two elements and then completes.
        AtomicInteger pending = new AtomicInteger(2);
        // id 6 receives one element per pending count and hands it to its handler (id 16).
        CameraSuspendLambda handler = new CameraSuspendLambda(slow, null, 16);
        rc.JobCoroutine loop = launch(new CameraSuspendLambda(new u9.CoroutineState(scope, handler, channel, new oa.RemainingCount(pending)), null));
        channel.offer("a");
        // "a" reaches the handler, which parks in slow; resuming it sends the loop back to
        // receive, so it stays active.
        resume(kotlin.Unit.INSTANCE);
        assertTrue(loop.isActive());
        channel.offer("b");
        resume(kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList("a", "b"), seen);
        // After the second element the count is used up and the loop finishes with Unit.
        assertSame(kotlin.Unit.INSTANCE, loop.await(null));
        rc.JobCoroutine none = launch(new CameraSuspendLambda(new u9.CoroutineState(scope, handler, channel, new oa.RemainingCount(pending)), null));
        // The shared count is now 0, so a new loop fails its check at once.
        assertEquals("Check failed.", failure(none).getMessage());

        // id 0 logs the item and passes it to the queue's processor, here id 16, which suspends.
        rc.JobCoroutine item = launch(new CameraSuspendLambda(new ProcessingQueue(handler), "c", null, 0));
        // The item is parked in slow, so the job waits until the test resumes it.
        assertTrue(item.isActive());
        resume(kotlin.Unit.INSTANCE);
        assertEquals("c", seen.get(2));
        assertSame(kotlin.Unit.INSTANCE, item.await(null));
    }

    @Test
    public void cameraCalls() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Callbacks go through the main looper handler, and other work runs directly on the
        // calling thread.
        CameraThreads threads = new CameraThreads(new Handler(Looper.getMainLooper()), Runnable::run);

        // id 19 (enumerator) collected by id 21 through the flow's producer (id 14).
        y.CameraStateHolder ids = new y.CameraStateHolder();
        y.CameraIdLister enumerator = new y.CameraIdLister(() -> manager, threads);
        rc.JobCoroutine idsJob = launch(new CameraSuspendLambda(new vc.ChannelFlow(new CameraSuspendLambda(enumerator, null, 19)), ids, null, 21));
        // Collecting starts by delivering the list with camera "0".
        assertEquals(Collections.singletonList("0"), ids.value);
        // id 18 (monitor) collected by id 2; id 17 collected by id 15 into a collector that suspends.
        z1.LatestValueHolder changed = new z1.LatestValueHolder();
        rc.JobCoroutine monitorJob = launch(new CameraSuspendLambda(new vc.ChannelFlow(new CameraSuspendLambda(new y.AvailabilityMonitor(threads, manager), null, 18)), changed, null, 2));
        vc.FlowOperator signals = new vc.FlowOperator(new vc.ChannelFlow(new CameraSuspendLambda(new u9.CoroutineState((sb.a_2) () -> manager, threads, null, null), null, 17)));
        // Adapts id 15 to a launch block by passing it slow as the collector and the launch
        // continuation as its own.
        rc.JobCoroutine signalJob = launch((scope, k) -> new CameraSuspendLambda(signals, null, 15).invoke(slow, (xb.Continuation) k));

        shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0", "1"), ids.value);
        assertEquals("1", changed.value);
        // After the new camera and an idle main looper, the lister gives ["0", "1"], the monitor
        // reports "1", and the signal collector gets one Unit.
        assertEquals(Collections.singletonList(kotlin.Unit.INSTANCE), seen);
        // Cancelling a collector closes its producer, whose awaitClose unregisters the callback.
        for (rc.JobCoroutine job : Arrays.asList(idsJob, monitorJob, signalJob)) {
            job.cancel(null);
        }
        shadowOf(manager).addCamera("2", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0", "1"), ids.value);
        // After cancellation, the camera added later reaches neither the holder nor the lister's
        // cached ids.
        assertEquals(Arrays.asList("0", "1"), enumerator.cachedIds);

        // id 7 awaits the jobs, then sets the torch off and back on.
        u.Torch torch = new u.Torch(manager, "0");
        rc.CompletableDeferred before = new rc.CompletableDeferred(null);
        rc.JobCoroutine torchJob = launch(new CameraSuspendLambda(Collections.singletonList(before), new s.CameraControls(torch), null, 7));
        // The torch job waits on before, so it is still active.
        assertTrue(torchJob.isActive());
        before.resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(shadowOf(manager).getTorchMode("0"));
        // Completing before lets the job run to completion; the torch reads on, and the job ends
        // with Unit.
        assertSame(kotlin.Unit.INSTANCE, torchJob.await(null));

        // id 10 asks the graph's query, which asks the session validator.
        x.CameraGraph graph = new x.CameraGraph(new x.CameraGraph.Controller());
        // The validator gives 1 only when a session has exactly one output configuration, and 2
        // otherwise.
        graph.controller.cameraState.set(new c0.CameraState(new y.CombinationQueryAnswerer(session -> new app.result.SupportResult(session.getOutputConfigurations().size() == 1 ? 1 : 2))));
        x.SessionConfig config = new x.SessionConfig(Collections.singletonList(new x.SessionOutput(Collections.singletonList(
                new x.StreamSpec(new Size(640, 480), android.graphics.ImageFormat.YUV_420_888, 1)))), Collections.emptyMap());
        // The single-stream config gives one output configuration, so the answer is true.
        assertEquals(true, launch(new CameraSuspendLambda(new n3.UseCaseCamera(graph), new u.StreamCombinationRequest(config), null, 10)).await(null));
        graph.controller.cameraState.set(new c0.CameraState(null));
        // With no answerer in the camera state, the job fails with the "Required value was null."
        // message.
        assertEquals("Required value was null.", failure(launch(new CameraSuspendLambda(new n3.UseCaseCamera(graph), new u.StreamCombinationRequest(config), null, 10))).getMessage());
    }

    @Test
    public void cancelledCoroutineIsNotResumed() throws Exception {
        // id 7 cancelled while it awaits its jobs leaves the torch alone when they end.
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The torch starts off, so a later on state would show the cancelled job ran.
        manager.setTorchMode("0", false);
        rc.CompletableDeferred before = new rc.CompletableDeferred(null);
        launch(new CameraSuspendLambda(Collections.singletonList(before), new s.CameraControls(new u.Torch(manager, "0")), null, 7)).cancel(null);
        before.resumeWith(kotlin.Unit.INSTANCE);
        // The torch is still off, so the cancelled job never ran after its awaited job completed.
        assertFalse(shadowOf(manager).getTorchMode("0"));
        // id 6 cancelled while it waits on receive leaves the next element in the channel.
        tc.UnboundedChannel channel = new tc.UnboundedChannel();
        CameraSuspendLambda handler = new CameraSuspendLambda(slow, null, 16);
        // The loop is cancelled before any element arrives.
        launch(new CameraSuspendLambda(new u9.CoroutineState(new rc.JobCoroutine(null, null), handler, channel, new oa.RemainingCount(new AtomicInteger(1))), null)).cancel(null);
        channel.offer("a");
        assertEquals("a", channel.receive(done));
        // The element stays in the channel for the next receiver, and the handler saw nothing.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void resumedCoroutineRunsOnItsDispatcher() throws Exception {
        ExecutorService camera = Executors.newSingleThreadExecutor(r -> new Thread(r, "camera"));
        tc.UnboundedChannel channel = new tc.UnboundedChannel();
        uc.FlowCollector record = (value, k) -> {
            seen.add(Thread.currentThread().getName());
            return kotlin.Unit.INSTANCE;
        };
        // id 6 on the camera thread suspends in its receive; the elements come from this thread.
        CameraSuspendLambda loop = new CameraSuspendLambda(new u9.CoroutineState(new rc.JobCoroutine(null, null), new CameraSuspendLambda(record, null, 16), channel, new oa.RemainingCount(new AtomicInteger(2))), null);
        rc.JobCoroutine job = rc.Builders.launch(new rc.JobCoroutine(camera, null), null, null, loop, 3);
        // Waits for an empty task on the camera thread, so the loop has started and is suspended
        // in receive before the elements are offered.
        camera.submit(() -> { }).get();
        channel.offer("a");
        channel.offer("b");
        // Blocks the test thread until the loop has taken both elements and finished.
        rc.Builders.runBlocking(null, (scope, k) -> job.join((xb.Continuation) k));
        // Both elements were handled on the camera thread, although they were offered from the
        // test thread.
        assertEquals(Arrays.asList("camera", "camera"), seen);
        camera.shutdown();
    }

    @Test
    public void failedProducerFailsItsCollector() {
        // id 15 collects a channel flow whose producer (id 14) sends two items, then throws.
        IllegalStateException broken = new IllegalStateException("broken");
        // The producer offers two items and then throws, so the collector sees both before the
        // failure.
        vc.ChannelFlow flow = new vc.ChannelFlow((scope, k) -> {
            ((tc.ProducerScope) scope).channel.offer("a");
            ((tc.ProducerScope) scope).channel.offer("b");
            throw broken;
        });
        uc.FlowCollector record = (value, k) -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        };
        rc.JobCoroutine collect = launch((scope, k) -> new CameraSuspendLambda(new vc.FlowOperator(flow), null, 15).invoke(record, (xb.Continuation) k));
        assertEquals(Arrays.asList("a", "b"), seen);
        // The collect job fails with the producer's own exception instance.
        assertSame(broken, failure(collect));
    }

    @Test
    public void resultForwarding() {
        // id 9 gives the value of the deferred the query's submitter makes.
        rc.CompletableDeferred submitted = new rc.CompletableDeferred(null);
        List<String> requests = Collections.singletonList("r");
        // The submitter returns the deferred only for the same request list instance, and null for
        // any other list.
        rc.JobCoroutine query = launch(new CameraSuspendLambda(new u.CaptureQuery(list -> list == requests ? submitted : null), null, requests));
        submitted.resumeWith("result");
        assertEquals("result", query.await(null));

        // id 11 awaits every deferred and gives their values; id 13 pairs deferreds with targets.
        rc.CompletableDeferred first = new rc.CompletableDeferred(null);
        rc.JobCoroutine all = launch(new CameraSuspendLambda(Collections.singletonList(first), new u.StillCaptureControl(), null, 11));
        rc.CompletableDeferred list = new rc.CompletableDeferred(null);
        rc.CompletableDeferred target = new rc.CompletableDeferred(null);
        rc.JobCoroutine paired = launch(new CameraSuspendLambda(new u.CaptureResults(list), new ArrayList<>(Collections.singletonList(target)), null, 13));
        list.resumeWith(Collections.singletonList(first));
        // The target is not yet complete, because first has no value.
        assertTrue(target.isActive());
        first.resumeWith(7);
        assertEquals(Collections.singletonList(7), all.await(null));
        assertEquals(7, target.await(null));
        // Once first gets 7, the all job gives [7], the target gets 7, and the pairing job ends
        // with Unit.
        assertSame(kotlin.Unit.INSTANCE, paired.await(null));

        // id 12 forwards the block's deferred, failure included, to its own; id 8 then drops the worker.
        rc.CompletableDeferred forwarded = new rc.CompletableDeferred(null);
        rc.CompletableDeferred failing = new rc.CompletableDeferred(null);
        launch(new CameraSuspendLambda(new Block(failing), forwarded, null));
        failing.resumeWith(new tb.Failure(new IllegalStateException("lost")));
        // The failure put into the block's deferred reaches forwarded with the same message.
        assertEquals("lost", failure(forwarded).getMessage());
        u.Worker worker = new u.Worker(forwarded);
        u.WorkerOwner owner = new u.WorkerOwner();
        owner.workers.running.add(worker);
        assertSame(kotlin.Unit.INSTANCE, launch(new CameraSuspendLambda(worker, owner, null, 8)).await(null));
        // Id 8 removes the worker from the owner's running set and ends with Unit.
        assertTrue(owner.workers.running.isEmpty());

        // id 20 hands each event to the handler method of its kind and gives Unit, after a suspension too.
        y.GraphEventHandler handler = new y.GraphEventHandler(slow);
        // One event of each of the four kinds.
        for (y.GraphEvent event : new y.GraphEvent[] {new y.n3_2(), new y.k3_2(), new y.m3_2(), new y.l3_2()}) {
            assertSame(SUSPENDED, new CameraSuspendLambda(handler, null, 20).invoke(event, done));
            resume("ignored");
            // Each event suspends in slow, and after the resume, whatever value it gets, the
            // lambda still completes with Unit.
            assertSame(kotlin.Unit.INSTANCE, out[0]);
        }
        // Each event reached the handler once.
        assertEquals(4, seen.size());
    }

    @Test
    public void eachInvocationIsItsOwnInstance() {
        CameraSuspendLambda lambda = new CameraSuspendLambda(slow, null, 16);
        Object[] second = new Object[1];
        // Each invoke makes a fresh instance, parked by slow at label 1, while the original lambda
        // stays at label 0.
        lambda.invoke("a", done);
        lambda.invoke("b", (xb.Continuation) r -> second[0] = r);
        CameraSuspendLambda a = (CameraSuspendLambda) parked.get(0);
        CameraSuspendLambda b = (CameraSuspendLambda) parked.get(1);
        assertNotSame(a, b);
        assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(lambda.label, a.label, b.label));
        b.resumeWith(kotlin.Unit.INSTANCE);
        assertSame(kotlin.Unit.INSTANCE, second[0]);
        // Resuming b completes only the second continuation, so done has not been called.
        assertEquals(null, out[0]);
        // A label the lambda does not know fails with the resume-before-invoke message.
        a.label = 5;
        a.resumeWith(kotlin.Unit.INSTANCE);
        // The error reaches done as a tb.Failure result, not as a thrown exception.
        assertEquals("call to 'resume' before 'invoke' with coroutine", ((tb.Failure) out[0]).exception.getMessage());
    }
}
