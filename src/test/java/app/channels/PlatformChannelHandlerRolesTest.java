/*
 * Robolectric tests for the roles PlatformChannelHandler takes on, each chosen by the constructor
 * used: delivering font results on an executor, configuring RTSP tracks from an SDP session and
 * resuming playback, forwarding fragment lifecycle events to a parent controller, opening a camera
 * on its own thread, filtering resolved content and posting track updates, and building an
 * editing-state map. The RTSP fixtures are a StreamPeriod posting to the main looper, a
 * SessionClient over it, and the handler wrapping that client; sdp builds session descriptions for
 * them. Work posted to the main looper is only seen after the shadow looper is idled.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.FontsContract;

import app.camera2.RootComponent;
import app.config.ContextConfig;
import app.config.ThreadConfig;
import app.scope.AppScope;
import app.source.CameraSource;

import collect.FixedListBase;

import exec.TaskExecutor;

import fonts.FontResult;

import fragments.FragmentController;
import fragments.FragmentHost;
import fragments.FragmentNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import keys.TaggedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTrace;

import parsing.UriResolver;

import session.MediaTrack;
import session.SdpSession;
import session.SessionClient;
import session.SessionInfo;
import session.SessionListener;
import session.StreamPeriod;
import session.TimelineHolder;
import session.TimelineState;
import session.TrackLoader;

import sinks.FixedTrackSink;

import threads.CameraThread;

@RunWith(RobolectricTestRunner.class)
public class PlatformChannelHandlerRolesTest {
    /**
     * JUnit creates a new test instance per method, so these fixtures start fresh in each test.
     */
    final StreamPeriod period = new StreamPeriod(new Handler(Looper.getMainLooper()), null, new TimelineHolder());
    final SessionClient client = new SessionClient(new SessionListener(period), Uri.parse("rtsp://localhost/live"));
    final PlatformChannelHandler rtsp = new PlatformChannelHandler(client);

    /**
     * One MediaTrack per encoding, in order; a null range leaves the attribute map empty, covering
     * a session with no range.
     */
    static PlatformChannelHandler sdp(String range, String... encodings) {
        Object[] tracks = new Object[encodings.length];
        for (int i = 0; i < encodings.length; i++) {
            tracks[i] = new MediaTrack(new MediaTrack.Payload(encodings[i]));
        }
        Map attributes = range == null ? Map.of() : Map.of("range", range);
        return new PlatformChannelHandler(0, new SessionInfo(), new SdpSession(attributes, FixedListBase.fromArray(tracks.length, tracks)));
    }

    @Test
    public void fontResultIsDeliveredOnTheExecutor() {
        List<Object> delivered = new ArrayList<>();
        // Success records the typeface and failure the integer reason, so one list shows both
        // outcomes and their order.
        TaggedCallback callback = new TaggedCallback(0, new FontsContract.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                delivered.add(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                delivered.add(reason);
            }
        });
        PlatformChannelHandler fonts = new PlatformChannelHandler(0, callback, new TaskExecutor(new Handler(Looper.getMainLooper())));
        // Code 0 with a typeface reaches onTypefaceRetrieved; code 1 with none reaches
        // onTypefaceRequestFailed with reason 1.
        fonts.applyFontResult(new FontResult(0, Typeface.MONOSPACE));
        fonts.applyFontResult(new FontResult(1, null));
        // Nothing arrives until the main looper runs, so results are posted, not called inline.
        assertTrue(delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.MONOSPACE, 1), delivered);
    }

    @Test
    public void rtspTracksLoadAndPublishTheTimeline() {
        // Three tracks give two loaders, so X-UNKNOWN is dropped; the mpeg4-generic loader's task
        // index is 1, its position among loaders, not its position 2 in the SDP.
        rtsp.configureTracks(sdp("npt=0-10", "H264", "X-UNKNOWN", "mpeg4-generic"));
        assertEquals(2, period.loaders.size());
        TrackLoader loader = (TrackLoader) period.loaders.get(1);
        assertEquals("mpeg4-generic", loader.info.track.payload.encoding);
        assertEquals(1, loader.source.task.index);
        assertSame(loader.source.task, loader.loader.task);
        TimelineState timeline = period.timelineHolder.timeline;
        // The range npt=0-10 gives 10 s, that is 10,000,000 µs, and a bounded range makes the
        // timeline seekable and not live.
        assertEquals(10_000_000L, timeline.durationUs);
        assertTrue(timeline.seekable && !timeline.live && client.prepared);
        // The timeline captured above becomes live and unseekable, so configureTracks updates the
        // same object in place.
        rtsp.configureTracks(sdp("npt=now-", "L16"));
        assertTrue(timeline.live && !timeline.seekable);
    }

    @Test
    public void rtspErrorsAndResume() {
        // An end (2) before the start (10) is reported as a format error through the listener
        // instead of being thrown.
        rtsp.configureTracks(sdp("npt=10-2", "H264"));
        assertEquals("SDP format error.", client.listener.error.getMessage());
        // No range and only an unsupported encoding leave no loadable track, so the client stays
        // unprepared.
        rtsp.configureTracks(sdp(null, "X-UNKNOWN"));
        assertEquals("No playable track.", client.listener.error.getMessage());
        assertFalse(client.prepared);
        // With state 2 and a pending seek of 5,000,000 µs, resume sets state 1 and starts play at
        // 5000 ms, the seek divided by 1000.
        client.state = 2;
        client.pendingSeekUs = 5_000_000L;
        rtsp.resumePlayback();
        assertEquals(1, client.state);
        assertEquals(5000L, client.playStartMs);
        // Resuming again from state 1 is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, rtsp::resumePlayback);
    }

    @Test
    public void fragmentEventsNotifyTheParentControllerFirst() {
        FragmentHost host = new FragmentHost(null);
        // root is the parent controller; child sits under a node owned by root, and fragment
        // belongs to child.
        FragmentController root = new FragmentController(host, null);
        FragmentController child = new FragmentController(host, new FragmentNode(root));
        FragmentNode fragment = new FragmentNode(child);
        // root has no callbacks yet, so this created event passes through without failing.
        child.lifecycleDispatcher.dispatchOnFragmentCreated(fragment, false);
        // Any callback met fails, so a failure shows that the parent's dispatcher was reached.
        ((CopyOnWriteArrayList) root.lifecycleDispatcher.second).add("callback");
        assertThrows(UnsupportedOperationException.class, () -> child.lifecycleDispatcher.dispatchOnFragmentResumed(fragment, false));
    }

    @Test
    public void openCameraUsesTheRootManagerAndTheCameraThreadInATraceSection() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The open itself is posted to the CameraThread's handler, not run on the root executor.
        RootComponent root = new RootComponent(new AppScope(new ContextConfig(RuntimeEnvironment.getApplication())), new CameraSource(new ThreadConfig(Runnable::run), 0));
        CameraThread thread = new CameraThread();
        PlatformChannelHandler opener = new PlatformChannelHandler(root.cameraManagerProvider, thread);
        Thread[] opened = new Thread[1];
        CameraDevice.StateCallback callback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                opened[0] = Thread.currentThread();
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        };
        opener.openCamera("0", callback);
        // Idling the camera thread's looper delivers onOpened, which then shows it ran on that
        // thread and not the test thread.
        shadowOf(thread.handler().getLooper()).idle();
        assertSame(thread.thread, opened[0]);
        // The open is wrapped in a trace section named after the camera id.
        assertTrue(ShadowTrace.getPreviousSections().contains("Camera-0#openCamera"));
        Exception expected = assertThrows(Exception.class, () -> manager.openCamera("9", callback, null));
        // An unknown id fails with the same exception type through the handler as through the
        // manager directly.
        assertSame(expected.getClass(), assertThrows(Exception.class, () -> opener.openCamera("9", callback)).getClass());
    }

    @Test
    public void resolverOutputAndEditingState() throws Exception {
        // Stream indexes are 0 audio, 1 video, 2 text.
        FilterableContent content = new FilterableContent(List.of("audio", "video", "text"));
        UriResolver inner = (uri, input) -> content;
        Uri uri = Uri.parse("https://localhost/manifest");
        // Indexes [2, 0] pick text then audio in list order; an empty list returns the resolved
        // content itself.
        assertEquals(List.of("text", "audio"), ((FilterableContent) new PlatformChannelHandler(0, inner, List.of(2, 0)).resolveUri(uri, null)).streams);
        assertSame(content, new PlatformChannelHandler(0, inner, List.of()).resolveUri(uri, null));
        FixedTrackSink sink = new FixedTrackSink();
        PlatformChannelHandler output = new PlatformChannelHandler(0, sink, period);
        assertSame(sink, output.getSurface(3, 1));
        // The update is posted, so tracksEnded flips only after the main looper is idled.
        output.postUpdate();
        assertFalse(period.tracksEnded);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.tracksEnded);
        // The text and the four offsets go under fixed keys; the -1 composing values pass through
        // as given.
        assertEquals(Map.of("text", "hi", "selectionBase", 1, "selectionExtent", 2, "composingBase", -1, "composingExtent", -1),
                PlatformChannelHandler.createEditingState("hi", 1, 2, -1, -1));
    }
}
