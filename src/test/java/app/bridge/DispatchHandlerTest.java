/*
 * Exercises DispatchHandler, built from a kind number and a target, against fakes. These cover a
 * Flutter engine answering a pigeon channel, callbacks completed with results, media listeners and
 * counters, a seek table, SEI caption reading, and camera image, flash and value handlers.
 * Robolectric runs the Android classes, and ShadowLog lets each test check an error path through
 * the last message logged under a tag.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {
    /**
     * Only the most recent entry for the tag is returned, and null when nothing was logged.
     */
    private static String message(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** The error a callback was completed with: its code. */
    private static String errorCode(n2.ValueReceiver callback) {
        // A callback completed with success, or never completed, fails here with a cast or
        // null-pointer exception rather than an assertion.
        return ((qb.FlutterError) ((tb.Failure) ((tb.Result) callback.value).value).exception).code;
    }

    @Test
    public void alternativeBillingSelectionIsSentToDart() throws Exception {
        FlutterEngine engine = new FlutterEngine();
        za.MessageCodec codec = (za.MessageCodec) kb.DartApi.CODEC.getValue();
        List<Object> received = new ArrayList<>();
        // The fake handler replies with these in order: the first send gets the empty list and
        // logs nothing, and the second gets the three-element list whose message shows up in the
        // logged handler error.
        List<Object> answers = new ArrayList<>(List.of(List.of(), Arrays.asList("failed", "Dart failed", null)));
        // The fake records each decoded message, so the test can check what was sent.
        engine.dart.put("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", (message, reply) -> {
            received.add(codec.decode(message));
            reply.reply(codec.encode(answers.remove(0)));
        });
        DispatchHandler handler = new DispatchHandler(0, new kb.DartApi(engine.messenger));
        q5.d0_2 details = new q5.d0_2(
                "{'externalTransactionToken':'token','products':[{'id':'gems','type':'inapp','offerToken':'o'},{'id':'vip','type':'subs'}]}");
        handler.onAlternativeBillingSelected(details);
        assertNull(message("IN_APP_PURCHASE"));
        handler.onAlternativeBillingSelected(details);
        // The first message sent is a list whose first element is the selection.
        kb.n0_2 selection = (kb.n0_2) ((List) received.get(0)).get(0);
        assertNull(selection.a);
        assertEquals("token", selection.b);
        // The JSON gives vip no offerToken, and its second field is expected to be null.
        kb.o0_2 vip = (kb.o0_2) selection.c.get(1);
        assertEquals(Arrays.asList("vip", null, kb.c0_2.SUBS), Arrays.asList(vip.a, vip.b, vip.c));
        assertEquals(kb.c0_2.INAPP, ((kb.o0_2) selection.c.get(0)).c);
        assertEquals("userSelectedalternativeBilling handler error: qb.FlutterError: Dart failed", message("IN_APP_PURCHASE"));
    }

    @Test
    public void webviewRepliesCompleteTheirCallbacks() {
        serialization.w_2 success = new serialization.w_2();
        // Kind 25 completes its callback with Unit for any reply list; the list's contents are
        // ignored.
        new DispatchHandler(25, success).h(List.of("ignored"));
        assertSame(kotlin.Unit.INSTANCE, ((tb.Result) success.value).value);
        qb.e_2 failed = new qb.e_2();
        // Kind 28 turns a three-element reply into an error whose code is the first element.
        new DispatchHandler(28, failed).h(Arrays.asList("code", "message", null));
        assertEquals("code", errorCode(failed));
        qb.e_2 unanswered = new qb.e_2();
        // No reply at all gives the "channel-error" code.
        new DispatchHandler(29, unanswered).h(null);
        assertEquals("channel-error", errorCode(unanswered));

        // For kind 24 an unanswered reply only logs, naming the identifier 7 held by the target.
        new DispatchHandler(24, new serialization.IdentifiedObject(7)).h(null);
        assertEquals("Failed to remove Dart strong reference with identifier: 7", message("PigeonProxyApiRegistrar"));
    }

    @Test
    public void mediaEventsReachListenersAndCaptionsTheirTracks() {
        e3.MediaMetadata metadata = new e3.MediaMetadata();
        List<Object> events = new ArrayList<>();
        e3.PlayerListener listener = new e3.PlayerListener() {
            @Override
            public void onMediaMetadataChanged(e3.MediaMetadata value) {
                events.add(value);
            }
        };
        new DispatchHandler(2, metadata).sendTo(listener);
        l3.Player player = new l3.Player(null, null, null);
        player.mediaMetadata = metadata;
        // The listener gets the player's current metadata, so the same object arrives twice.
        new DispatchHandler(5, new l3.ComponentListener(player)).sendTo(listener);
        assertEquals(List.of(metadata, metadata), events);

        m3.AnalyticsState stats = new m3.AnalyticsState();
        l3.DecoderCounters counters = new l3.DecoderCounters();
        counters.g = 2;
        counters.e = 3;
        DispatchHandler add = new DispatchHandler(11, counters);
        add.sendTo(stats);
        // Each send adds the counters again: two sends give 2+2=4 and 3+3=6.
        add.sendTo(stats);
        new DispatchHandler(null, null, new app.muxer.LoadResult("format"), null, false).sendTo(stats);
        assertEquals(Arrays.asList(4, 6, "format"), Arrays.asList(stats.y, stats.z, stats.loadData));

        DispatchHandler table = new DispatchHandler(0, new j4.StreamInfo(50, 1000));
        // Results stay between 0 and 999: a time of 2,000,000 maps to 100, a negative one to 0,
        // and a huge one to 999.
        assertEquals(Arrays.asList(100L, 0L, 999L), Arrays.asList(table.toSeekTarget(2_000_000), table.toSeekTarget(-1), table.toSeekTarget(1L << 40)));

        // An SEI message: registered ITU-T T.35 data from ATSC (GA94) holding one caption packet.
        byte[] sei = {4, 13, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, 0x20, (byte) 0x80};
        j4.SeiCaptionReader track = new j4.SeiCaptionReader();
        new DispatchHandler(22, new q5.SeiReader(new j4.SeiCaptionReader[] {track})).consume(5, new h3.ByteReader(sei));
        // The second reader gets only a five-byte slice of the same message. Both readers write
        // into one shared track, so the expected bytes are the same three bytes twice, at times 5
        // and 6.
        new DispatchHandler(23, new q5.SeiReader(new j4.SeiCaptionReader[] {track})).consume(6, new h3.ByteReader(Arrays.copyOfRange(sei, 10, 15)));
        assertArrayEquals(new byte[] {(byte) 0xFC, (byte) 0x94, 0x20, (byte) 0xFC, (byte) 0x94, 0x20}, track.sampleBytes.toByteArray());
        assertEquals(List.of(5L, 6L), track.sampleTimes);
    }

    @Test
    public void cameraHandlersPassOnImagesFlashesAndValues() {
        k0.ImageQueue reader = new k0.ImageQueue(1);
        e0.CameraImage latest = new e0.CameraImage();
        reader.images.add(new e0.CameraImage());
        reader.images.add(latest);
        p.ImageProcessor processor = new p.ImageProcessor();
        DispatchHandler images = new DispatchHandler(0, processor);
        // Of the two queued images, only the later one reaches the processor.
        images.onImageAvailable(reader);
        reader.images.add(new e0.CameraImage());
        // A third image is queued, yet nothing more reaches the processor, and the failure is
        // logged under CXCP.
        images.onImageAvailable(reader);
        assertEquals(List.of(latest), processor.inputEdge.images);
        assertEquals("Failed to acquire latest image", message("CXCP"));

        q0.ScreenFlashWrapper flash = new q0.ScreenFlashWrapper();
        int[] applied = {0};
        flash.pendingListener = () -> applied[0]++;
        DispatchHandler apply = new DispatchHandler(0, flash);
        apply.onApplied();
        // The pending listener runs only once; the second call finds it cleared and logs that
        // instead.
        apply.onApplied();
        assertEquals(1, applied[0]);
        assertEquals("apply: pendingListener is null!", message("ScreenFlashWrapper"));

        a_2 receiver = new a_2();
        new DispatchHandler(9, receiver).deliver("value");
        assertEquals("value", receiver.value);
    }
}
