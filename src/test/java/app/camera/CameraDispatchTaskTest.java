/*
 * Drives DispatchTask, a runnable built from a target, a value and a kind number, through several
 * of its kinds. These cover running at a thread priority, moving a recorder to a source state,
 * setting an audio buffer size, forwarding audio focus changes, and queueing codec input indexes.
 * Further kinds hand values to callbacks and post analytics and handler-state updates. A
 * Robolectric activity supplies the platform channel on which system UI messages are checked.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraDispatchTaskTest {
    @Test
    public void runsAtThePriority() {
        int[] seen = {0};
        // The two-argument form runs the runnable after the calling thread takes the given
        // priority, which the runnable reads back.
        new DispatchTask(Process.THREAD_PRIORITY_BACKGROUND, () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }

    @Test
    public void movesTheRecorderToTheSourceState() {
        b1.RecorderState recorder = new b1.RecorderState();
        CompletableFuture<Void> late = new CompletableFuture<>();
        recorder.lateSourceTimer = new b1.ScheduledTimer(late);
        i1.Codec codec = new i1.Codec("codec");
        recorder.videoCodec = codec;
        // Moving to state 3 with no recording cancels the late-source timer, clears the field and
        // puts the codec in state 9.
        new DispatchTask(recorder, 3, 1).run();
        assertTrue(late.isCancelled());
        assertNull(recorder.lateSourceTimer);
        assertEquals(9, codec.state);

        recorder.activeSurface = new Object();
        recorder.recording = new b1.Recording(false);
        new DispatchTask(recorder, 2, 1).run();
        new DispatchTask(recorder, 3, 1).run();
        // With an active surface and a recording, going to state 2 and then to state 3 marks a
        // reset and drops the recording.
        assertTrue(recorder.resetNeeded);
        assertNull(recorder.recording);

        CompletableFuture<Void> timeout = new CompletableFuture<>();
        recorder.sourceTimeout = timeout;
        recorder.videoCodec = codec = new i1.Codec("codec");
        new DispatchTask(recorder, 2, 1).run();
        // Moving to state 2 cancels the source timeout and puts the new codec in state 9.
        assertTrue(timeout.isCancelled());
        assertEquals(9, codec.state);

        ShadowLog.setLoggable("Recorder", Log.DEBUG);
        recorder.recording = new b1.Recording(false);
        new DispatchTask(recorder, 2, 1).run();
        assertNotNull(recorder.recording);
        // Asking for state 2 again keeps the recording and logs a debug line that names the
        // unchanged state.
        assertTrue(ShadowLog.getLogsForTag("Recorder").get(0).msg.contains("same state: ACTIVE_NON_STREAMING"));
    }

    @Test
    public void roundsBuffersHandsFocusAndQueuesFrames() {
        e1.BufferedAudioStream stream = new e1.BufferedAudioStream(4, 0);
        new DispatchTask(stream, 1002, 2).run();
        // Kind 2 turns the requested 1002 into a buffer size of 1000 for this stream.
        assertEquals(1000, stream.bufferSize);

        int[] focus = {0};
        new DispatchTask(new f3.AudioFocusListener(change -> focus[0] = change), -1, 3).run();
        // Kind 3 hands the value, here -1, to the focus listener unchanged.
        assertEquals(-1, focus[0]);

        i1.Codec codec = new i1.Codec("codec");
        i1.CodecInput input = new i1.CodecInput(codec);
        codec.state = 2;
        new DispatchTask(input, 5, 4).run();
        codec.state = 8;
        new DispatchTask(input, 6, 4).run();
        input.codecReset = true;
        codec.state = 2;
        new DispatchTask(input, 7, 4).run();
        // Kind 4 keeps only index 5: index 6 arrives while the codec is in state 8, and index 7
        // arrives after a reset.
        assertEquals(Collections.singletonList(5), new ArrayList<>(codec.freeInputIndexes));
    }

    @Test
    public void sendsToDartCallbacksAnalyticsAndQueues() {
        List<za.MethodCall> sent = new ArrayList<>();
        az.evi.tikgametok.MainActivity activity = Robolectric.buildActivity(az.evi.tikgametok.MainActivity.class).setup().get();
        // Routes platform channel messages into sent, decoding each one as a JSON method call.
        activity.engine.dart.put("flutter/platform", (message, reply) -> sent.add(channels.JsonCallCodec.INSTANCE.decodeMethodCall(message)));
        View view = activity.getWindow().getDecorView();
        view.dispatchSystemUiVisibilityChanged(0);
        view.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // System UI changes reach the channel only after the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("SystemChrome.systemUIChange", sent.get(0).a);
        // Visibility 0 is sent as [true], while the fullscreen flag is sent as [false].
        assertEquals("[true]", sent.get(0).b.toString());
        assertEquals("[false]", sent.get(1).b.toString());

        int[] got = {0, 0};
        j0.IntCallback callback = value -> got[0] = value;
        new DispatchTask(new e0.CallbackHolderRef(new CallbackHolder(callback)), 7, 6).run();
        // Kind 6 passes the value 7 to the callback inside the holder.
        assertEquals(7, got[0]);

        m3.AnalyticsEventCollector analytics = new m3.AnalyticsEventCollector();
        l3.RendererHolder[] renderers = {new l3.RendererHolder(new l3.BaseRenderer(1))};
        new DispatchTask(new l3.Player(analytics, renderers, null), 0, true).run();
        // The boolean form records an analytics event time under 1033.
        assertNotNull(analytics.eventTimes.get(1033));

        h3.HandlerWrapper main = new h3.HandlerWrapper(new Handler(Looper.getMainLooper()));
        h3.DualHandlerState state = new h3.DualHandlerState(main, main, 0);
        new DispatchTask(new h4.AudioListener(new l3.ComponentListener(new l3.Player(analytics, renderers, state))), 3, 8).run();
        assertEquals(3, state.foregroundState);
        // Kind 8 sets the foreground state at once and counts one pending update.
        assertEquals(1, state.pendingUpdates);
        ShadowLooper.idleMainLooper();
        assertEquals(3, state.backgroundState);
        // After the main looper runs, the background state matches and the pending count is back
        // to 0.
        assertEquals(0, state.pendingUpdates);

        new DispatchTask((k0.IntReceiver) value -> got[1] = value, 9, 9).run();
        // Kind 9 passes the value to an int receiver.
        assertEquals(9, got[1]);
    }
}
