/*
 * Drives DispatchTask, which takes an integer kind and a target and runs the action that kind
 * selects, against many small targets, then asserts the state each action leaves. The run helper
 * builds one task and runs it on the calling thread. Two tests also use the constructors that take
 * other argument pairs. Robolectric supplies the context, system service shadows and the main
 * looper, which some tests must idle so that posted work runs before asserting.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.audio.AudioInput;
import app.bandwidth.BandwidthEstimator;
import app.bandwidth.MeterListener;
import app.camera.RequestHolder;
import app.capture.*;
import app.common.Ref;
import app.media.AudioSessionState;
import app.media.LooperHandler;
import app.media.NetworkMonitor;
import app.player.*;
import app.processing.PendingRequest;
import app.sound.ReceiverRegistration;
import app.source.SourceHolder;
import app.stream.StreamInfo;
import app.video.*;

import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayerDispatchTaskTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs synchronously, so every effect can be asserted on the next line.
     */
    static void run(int kind, Object target) {
        new DispatchTask(kind, target).run();
    }

    @Test
    public void refreshesTheSessionsHeldCameras() {
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        LifecycleOwner owner = () -> lifecycle;
        CameraRepository repository = new CameraRepository();
        BoundCamera front = new BoundCamera(owner, "0"), back = new BoundCamera(owner, "1");
        repository.add(front);
        repository.add(back);
        repository.started.add(owner);
        // The session names camera "0" and a camera "9" that the repository never received; "1" is
        // absent, so only the front camera can be touched.
        CameraSession session = new CameraSession(repository, new HashSet(Arrays.asList(new CameraKey(owner, "0"), new CameraKey(owner, "9"))));
        // Without a camera handle the refresh does nothing, leaving both the session and the front
        // camera untouched.
        run(0, session);
        assertFalse(session.prepared || front.active);
        // Once a handle exists, the same kind prepares the session and activates the front camera,
        // while the back camera, outside the session's keys, stays inactive.
        session.cameraHandle = new CameraHandle("0");
        run(0, session);
        assertTrue(session.prepared && front.active);
        assertFalse(back.active);
    }

    @Test
    public void sendsPauseThenStopWhenNothingIsResumedOrStarted() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // With nothing resumed or started, the expected events are pause before stop, and the
        // owner records that stop was sent.
        run(1, owner);
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), owner.registry.handledEvents);
        assertTrue(owner.stopSent);
    }

    @Test
    public void retriesVideoSetupAndMovesRecordingSteps() {
        // Runnable::run executes callbacks on the caller's thread, so completing the pending
        // future below applies the retry at once.
        VideoRecorder recorder = new VideoRecorder(Runnable::run);
        SetupRetryState retry = new SetupRetryState(recorder, new OutputRequest(640, 480), new StreamInfo(1), 1);
        // The retry waits on the recorder's pending future: before it completes no video request
        // is set, and after it completes the retry's own request is.
        run(2, new Ref(retry));
        assertNull(recorder.videoRequest);
        recorder.pending.complete(null);
        assertSame(retry.request, recorder.videoRequest);

        EncoderStep step = new EncoderStep();
        VideoSession session = new VideoSession();
        CaptureStage stage = new CaptureStage();
        // Kinds 3, 4 and 10 each advance one target once: the encoder step to 1, the session's
        // completer to done, the capture stage to 1.
        run(3, step);
        run(4, session);
        run(10, stage);
        assertTrue(step.step == 1 && session.completer.isDone() && stage.stage == 1);
    }

    @Test
    public void submitsOneQueuedCaptureAndMarksCaptureStarted() {
        CaptureController controller = new CaptureController();
        // After two submissions, kind 9 puts the queued second request in flight and clears the
        // queue slot.
        controller.submit(new CaptureRequest(1));
        CaptureRequest queued = new CaptureRequest(2);
        controller.submit(queued);
        run(9, controller);
        assertSame(queued, controller.inFlight);
        assertNull(controller.queuedRequest);

        RequestHolder holder = new RequestHolder();
        PendingRequest request = new PendingRequest(7);
        holder.current = request;
        // An aborted progress keeps the listener from marking it started; after the flag is
        // cleared the same kind marks it.
        request.progress.aborted = true;
        run(25, new CaptureListener(holder));
        assertFalse(request.progress.started);
        request.progress.aborted = false;
        run(25, new CaptureListener(holder));
        assertTrue(request.progress.started);
    }

    @Test
    public void stopsAndClosesAudioSource() {
        AudioInput input = new AudioInput();
        input.state = AudioInput.STARTED;
        input.sending = true;
        // Stopping returns a started input to configured and stops sending; kind 13 through a
        // SourceHolder then closes it and leaves it released.
        run(11, input);
        assertEquals(AudioInput.CONFIGURED, input.state);
        assertFalse(input.sending);

        input.state = AudioInput.STARTED;
        run(13, new SourceHolder(input));
        assertTrue(input.closing);
        assertEquals(AudioInput.RELEASED, input.state);
    }

    @Test
    public void pausesOnNoisyAudioOnlyWhileRegistered() {
        PlayerCore player = new PlayerCore();
        ReceiverRegistration registration = new ReceiverRegistration(context, player);
        // The noisy-audio broadcast is delivered on the main looper, hence the idle before
        // asserting that the player stopped with reason 3.
        registration.register();
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playWhenReady);
        assertEquals(3, player.playWhenReadyReason);

        player.playWhenReady = true;
        registration.unregister();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
        // After unregistering, running the receiver's kind directly no longer pauses the player,
        // so the playWhenReady set above survives.
        run(16, registration.receiver);
        assertTrue(player.playWhenReady);
    }

    @Test
    public void bandwidthMeterRestartsOnNetworkChange() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network and country "az" are what the network-change kind reads; the
        // estimator is expected to store network type 2, upper-case the country to "AZ", adopt
        // 6_200_000 as estimate and last reported value, and clear the seeded sample bytes and
        // window.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("az");
        BandwidthEstimator meter = new BandwidthEstimator(context, false);
        meter.sampleBytes = 500;
        meter.window.samples.add(new long[] {1, 1});
        run(18, new NetworkMonitor(new MeterListener(meter), context));
        assertEquals(2, meter.networkType);
        assertEquals("AZ", meter.countryCode);
        assertEquals(6_200_000, meter.bitrateEstimate);
        assertEquals(6_200_000, meter.lastReportedBitrate);
        assertTrue(meter.sampleBytes == 0 && meter.window.samples.isEmpty());

        // With no active network the type becomes 1 and no country code is set.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BandwidthEstimator offline = new BandwidthEstimator(context, false);
        run(18, new NetworkMonitor(new MeterListener(offline), context));
        assertEquals(1, offline.networkType);
        assertNull(offline.countryCode);
    }

    @Test
    public void storesAudioSessionIdSendsAnalyticsAndDeliversMessages() throws Exception {
        AudioSessionState session = new AudioSessionState(new LooperHandler(Looper.getMainLooper()));
        // The session id is stored at once, but its delivery goes through the main-looper handler,
        // so deliveredId matches only after idling.
        run(27, new PlayerSetup(context, session));
        assertNotNull(session.sessionId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(session.sessionId, session.deliveredId);

        PlayerCore player = new PlayerCore();
        // The player-first constructor with 0 records an analytics event time under key 1034.
        new DispatchTask(player, 0).run();
        assertNotNull(player.analytics.eventTimes.get(1034));

        Object[] got = new Object[1];
        DeliveryMessage message = new DeliveryMessage((type, payload) -> got[0] = payload, 4, "x");
        // The message ends up processed and delivered, and its payload reaches the target's
        // handler.
        new DispatchTask(player, message).run();
        assertTrue(message.processed && message.delivered);
        assertEquals("x", got[0]);
        DeliveryMessage failing = new DeliveryMessage((type, payload) -> {
            throw new PlayerException("bad");
        }, 4, null);
        // When the target throws PlayerException, run rethrows it as the cause of a
        // RuntimeException, and the message still counts as processed.
        try {
            new DispatchTask(player, failing).run();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof PlayerException);
        }
        assertTrue(failing.processed);
    }

    @Test
    public void runsTheOtherTasks() {
        int[] runs = new int[1];
        Runnable count = () -> runs[0]++;
        // Kinds 5, 17 and 23 each run the counter once; the action and the job are each run twice,
        // yet those four runs add only two, for five in all.
        run(5, new app.pipeline.PipelineStage(count));
        app.activity.PendingAction action = new app.activity.PendingAction(count);
        run(6, action);
        run(6, action);
        run(17, new app.messaging.MessagingService(new app.executor.SerialExecutor(Runnable::run), count));
        app.jobs.Job job = new app.jobs.Job(count);
        run(22, job);
        run(22, job);
        run(23, new app.work.WorkItem(count));
        assertEquals(5, runs[0]);

        com.google.firebase.messaging.FirebaseMessaging messaging = new com.google.firebase.messaging.FirebaseMessaging();
        app.push.AutoInitState autoInit = new app.push.AutoInitState(messaging, false);
        // Across two runs, first with auto-init off and then on, only one sync request reaches the
        // messaging instance.
        DispatchTask init = new DispatchTask(new AbstractMap.SimpleEntry(new app.messaging.TopicListener(autoInit), null), null);
        init.run();
        autoInit.enabled = true;
        init.run();
        assertEquals(1, messaging.syncRequests);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serialization.Writer writer = new serialization.Writer(out);
        writer.buffer.write(7);
        // Kind 14 moves the single buffered byte to the output stream.
        run(14, writer);
        assertEquals(1, out.size());

        app.session.SessionOpener opener = new app.session.SessionOpener(new app.session.SessionManager());
        // Opening, then kind 20 on the manager, then release through SessionRelease leaves the
        // opener closed and no session active.
        run(21, opener);
        run(20, opener.manager);
        run(19, new app.session.SessionRelease(opener));
        assertFalse(opener.opened || opener.manager.activeCount != 0);

        app.activity.ActivityHost host = new app.activity.ActivityHost();
        run(7, host);
        io.flutter.plugin.platform.PlatformViewVisibility view = new io.flutter.plugin.platform.PlatformViewVisibility();
        run(24, view);
        Object[] error = new Object[1];
        run(26, new app.selector.SelectorLauncher(new android.os.OutcomeReceiver<Object, Throwable>() {
            public void onResult(Object result) {
            }

            public void onError(Throwable e) {
                error[0] = e;
            }
        }));
        // Kind 7 readies the host, 24 hides the view, and 26 hands a LaunchException to the
        // receiver's error callback.
        assertTrue(host.ready && !view.visible && error[0] instanceof app.failure.LaunchException);
    }
}
