/*
 * Tests MuxerWrapper, one class whose constructor arguments select separate behaviours: a log tag
 * prefix, a tokenizer, an ordered map builder, a nearest-key lookup over a SparseArray, an MPEG-TS
 * timestamp seeker with padding, two muxer wrappers with state checks, and an RTSP request sender.
 * Each test uses one constructor form and asserts only that form's fields and calls.
 */
package app.muxer;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.base.StateChecks;
import app.io.ExtractorInput;
import app.io.PacketBuffer;
import app.io.SeekResult;
import app.io.TimestampMapper;
import app.media.SampleMuxer;
import app.metadata.OrientationData;
import app.mp4.MetadataWriter;
import app.muxing.BufferedMuxerState;
import app.muxing.MediaMuxerState;
import app.rtsp.RtspFrames;
import app.rtsp.RtspRequest;
import app.rtsp.RtspSession;

@RunWith(RobolectricTestRunner.class)
public class MuxerWrapperTest {
    @Test
    public void logTag() {
        ShadowLog.setLoggable("Cam", Log.DEBUG);
        MuxerWrapper tag = new MuxerWrapper("Cam", new String[] {"a", "b"});
        // Prefixes are joined by commas inside brackets and followed by a space, an empty array
        // gives "", and index holds the level at which the tag is loggable; a 24-character tag is
        // rejected.
        assertEquals("[a,b] ", tag.state);
        assertEquals(Log.DEBUG, tag.index);
        assertEquals("", new MuxerWrapper("Cam", new String[0]).state);
        assertThrows(IllegalArgumentException.class, () -> new MuxerWrapper("x".repeat(24), new String[0]));
    }

    @Test
    public void tokenizer() {
        List<String> tokens = MuxerWrapper.forChar(',').tokenize("a,b,,c");
        // Empty pieces between adjacent separators are kept, and the returned list cannot be
        // modified.
        assertEquals(Arrays.asList("a", "b", "", "c"), tokens);
        assertThrows(UnsupportedOperationException.class, () -> tokens.add("d"));
    }

    @Test
    public void mapBuilder() {
        MuxerWrapper builder = new MuxerWrapper(1);
        builder.putPair("k1", 1);
        Map<Object, Object> more = new LinkedHashMap<>();
        more.put("k2", 2);
        more.put("k3", 3);
        builder.putAllPairs(more.entrySet());
        // Keys keep insertion order; after "k1" is put again, a build with true throws, while
        // false keeps the last value, 9, and three keys.
        assertEquals(Arrays.asList("k1", "k2", "k3"), Arrays.asList(builder.createResponse(true).keySet().toArray()));
        builder.putPair("k1", 9);
        Map<Object, Object> map = builder.createResponse(false);
        assertEquals(3, map.size());
        assertEquals(9, map.get("k1"));
        assertThrows(IllegalArgumentException.class, () -> builder.createResponse(true));
    }

    @Test
    public void sortedKeyCursor() {
        MuxerWrapper cursor = new MuxerWrapper(new StateChecks());
        SparseArray<String> values = (SparseArray<String>) cursor.target;
        values.append(0, "a");
        values.append(10, "b");
        values.append(20, "c");
        // Lookup returns the value at the greatest key not above the query, so 15 gives key 10 and
        // 25 gives key 20, and a query below every key falls back to the first value.
        assertEquals("b", cursor.findNearest(15));
        assertEquals("c", cursor.findNearest(25));
        assertEquals("b", cursor.findNearest(10));
        assertEquals("a", cursor.findNearest(-5));
    }

    /** Packets at 0, 1, 2 and 3 s with a PCR on PID 0x100. */
    private static byte[] tsStream() {
        // Each 188-byte packet starts with the 0x47 sync byte and carries a PCR whose 33-bit base,
        // in 90 kHz ticks, is split over bytes 6 to 10, so 90000 * i puts packet i at i seconds.
        byte[] data = new byte[4 * 188];
        for (int i = 0; i < 4; i++) {
            int p = i * 188;
            long base = 90000L * i;
            data[p] = 0x47;
            data[p + 1] = 0x01;
            data[p + 3] = 0x20;
            data[p + 4] = (byte) 183;
            data[p + 5] = 0x10;
            data[p + 6] = (byte) (base >> 25);
            data[p + 7] = (byte) (base >> 17);
            data[p + 8] = (byte) (base >> 9);
            data[p + 9] = (byte) (base >> 1);
            data[p + 10] = (byte) ((base & 1) << 7);
        }
        return data;
    }

    @Test
    public void tsSeek() {
        MuxerWrapper seeker = new MuxerWrapper(0x100, new TimestampMapper());
        // Targets of 1.05 s and 1.5 s both land on the 1 s packet at byte 188 with code 0.
        SeekResult near = seeker.seekTo(new ExtractorInput(tsStream(), 0), 1_050_000);
        assertEquals(0, near.code);
        assertEquals(188, near.position);
        SeekResult before = seeker.seekTo(new ExtractorInput(tsStream(), 0), 1_500_000);
        assertEquals(0, before.code);
        assertEquals(188, before.position);
        // From byte 188, a 0.5 s target finds only later times, so code -1 reports the first, 1 s;
        // a 10 s target lies past every packet, so code -2 reports the last time, 3 s, and the end
        // position 752 = 4 * 188.
        SeekResult later = seeker.seekTo(new ExtractorInput(tsStream(), 188), 500_000);
        assertEquals(-1, later.code);
        assertEquals(1_000_000, later.timeUs);
        SeekResult earlier = seeker.seekTo(new ExtractorInput(tsStream(), 0), 10_000_000);
        assertEquals(-2, earlier.code);
        assertEquals(3_000_000, earlier.timeUs);
        assertEquals(752, earlier.position);
        // From byte 700 only 52 bytes remain, less than one packet, so nothing is found.
        assertSame(SeekResult.UNSET, seeker.seekTo(new ExtractorInput(tsStream(), 700), 0));
        PacketBuffer buffer = (PacketBuffer) seeker.state;
        int limit = buffer.limit;
        // Padding appends one 0xFF byte to the packet buffer.
        seeker.writePadding();
        assertEquals(limit + 1, buffer.limit);
        assertEquals((byte) 0xFF, buffer.data[limit]);
    }

    private static MediaCodec.BufferInfo info(int size, long timeUs) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, timeUs, 0);
        return info;
    }

    @Test
    public void bufferedMuxer() throws Exception {
        SampleMuxer samples = new SampleMuxer(new MetadataWriter());
        MuxerWrapper muxer = new MuxerWrapper(0, 2, samples, BufferedMuxerState.CONFIGURED);
        // The capture rate set before addTrack is written into the format as "capture-rate"; the
        // MediaMuxer form below writes "time-lapse-fps" instead.
        muxer.setCaptureFps(30);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 16, 16);
        assertEquals(0, muxer.addTrack(video));
        assertEquals(30, video.getInteger("capture-rate"));
        muxer.setOrientationHint(90);
        // Writing before start fails with a message naming the current state, and after start the
        // capture rate can no longer change.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> muxer.writeSampleData(0, ByteBuffer.wrap(new byte[1]), info(1, 0)));
        assertEquals("Muxer is not started. Current state: CONFIGURED", e.getMessage());
        muxer.start();
        muxer.writeSampleData(0, ByteBuffer.wrap(new byte[] {1, 2, 3}), info(3, 1000));
        assertThrows(IllegalStateException.class, () -> muxer.setCaptureFps(24));
        muxer.stop();
        muxer.release();
        // A second release is allowed and leaves the state RELEASED; the written sample and the
        // orientation, stored as metadata, reach the SampleMuxer.
        muxer.release();
        assertEquals(BufferedMuxerState.RELEASED, muxer.state);
        assertTrue(samples.released);
        assertArrayEquals(new byte[] {1, 2, 3}, samples.samples.get(0).get(0));
        assertEquals(90, ((OrientationData) samples.output.entries.get(0)).degrees);
    }

    @Test
    public void mediaMuxer() throws Exception {
        File file = File.createTempFile("muxer", ".mp4");
        MuxerWrapper muxer = new MuxerWrapper(0, 3,
                new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4), MediaMuxerState.CONFIGURED);
        muxer.setCaptureFps(24);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 16, 16);
        int track = muxer.addTrack(video);
        assertEquals(24, video.getInteger("time-lapse-fps"));
        muxer.start();
        muxer.writeSampleData(track, ByteBuffer.wrap(new byte[] {1, 2, 3}), info(3, 0));
        muxer.stop();
        // A stopped wrapper cannot start again, because start needs the CONFIGURED state.
        IllegalStateException e = assertThrows(IllegalStateException.class, muxer::start);
        assertEquals("Muxer is not configured. Current state: STOPPED", e.getMessage());
        muxer.release();
        assertEquals(MediaMuxerState.RELEASED, muxer.state);
        file.delete();
    }

    @Test
    public void rtspSender() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RtspSession session = new RtspSession("UA", new RtspSession.Authenticator(), "u:p", new RtspFrames(out));
        MuxerWrapper sender = new MuxerWrapper(session);
        Uri uri = Uri.parse("rtsp://host/s");
        // The request is framed with CSeq 0, the user agent, Basic credentials from "u:p" and the
        // extra header, and recordResponse registers it as pending; recording it twice fails.
        RtspRequest request = sender.buildRequest(4, null, Collections.singletonMap("Accept", "application/sdp"), uri);
        sender.recordResponse(request);
        assertSame(request, session.pendingRequests.get(0));
        assertEquals("OPTIONS rtsp://host/s RTSP/1.0\r\nCSeq: 0\r\nUser-Agent: UA\r\nAuthorization: Basic dTpw\r\n"
                + "Accept: application/sdp\r\n\r\n", out.toString());
        assertThrows(IllegalStateException.class, () -> sender.recordResponse(request));
        session.sessionId = "S1";
        // Resending builds a new request with the next CSeq, the now-known session id and the
        // original headers.
        sender.sendRequest();
        RtspRequest again = (RtspRequest) sender.target;
        assertEquals("1", again.message.get("CSeq"));
        assertEquals("S1", again.message.get("Session"));
        assertEquals("application/sdp", again.message.get("Accept"));

        // Without credentials the session records an error and the request carries no
        // Authorization header.
        RtspSession anonymous = new RtspSession("UA", new RtspSession.Authenticator(), null, new RtspFrames(out));
        RtspRequest plain = new MuxerWrapper(anonymous).buildRequest(4, null, Collections.emptyMap(), uri);
        assertNotNull(anonymous.error);
        assertNull(plain.message.get("Authorization"));
    }
}
