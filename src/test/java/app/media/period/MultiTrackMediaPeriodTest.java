/*
 * Exercises MultiTrackMediaPeriod over a two-element manifest: video in two bitrates with chunks
 * at 0, 2 and 4 s, and text with one chunk. Tests call prepare, then selectTracks to create sample
 * streams, then continueLoading until it returns false, and check buffered positions, stored
 * chunks, seeking and discarding. Chunks are files in a temporary folder, or paths served by a
 * local HTTP server, and each chunk's content is its own path, so byte counts are easy to predict.
 */
package app.media.period;

import static org.junit.Assert.*;

import app.allocation.BufferAllocator;
import app.bandwidth.BandwidthEstimator;
import app.chunk.ChunkStream;
import app.datasource.SourceFactory;
import app.drm.DrmManager;
import app.format.MediaFormat;
import app.format.MediaFormatBuilder;
import app.manifest.StreamManifest;
import app.muxer.BufferLoader;
import app.muxer.MediaSampleStream;
import app.muxer.PeriodCallback;
import app.muxer.PlaybackPeriod;
import app.muxer.SourceEventDispatcher;
import app.playback.PlayerOptions;
import app.policy.LoadPolicy;
import app.seek.LoadState;
import app.seek.SeekSettings;
import app.selection.FormatSelection;
import app.subtitle.SubtitleParserFactory;
import app.upstream.ErrorThrower;
import app.upstream.TransferObserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MultiTrackMediaPeriodTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Counts of onPrepared and onContinueLoadingRequested calls from the shared callback below.
     */
    int prepared, loadRequests;

    static MediaFormat format(String mime, String codecs, byte[] drmInitData, int bitrate) {
        MediaFormatBuilder b = new MediaFormatBuilder();
        b.sampleMimeType = mime;
        b.codecs = codecs;
        b.drmInitData = drmInitData;
        b.bitrate = bitrate;
        return new MediaFormat(b);
    }

    /** Video chunks at 0, 2 and 4 s of 6 s in two qualities, and one text chunk, under base; timescale 10 MHz. */
    MultiTrackMediaPeriod period(URI base, TransferObserver observer) {
        // Chunk starts and duration are in microseconds, while URLs use the 10 MHz timescale:
        // 2_000_000 us * 10_000_000 / 1_000_000 gives the 20000000 in the file names. The text
        // template spells its placeholders {Bitrate} and {start_time}, and its chunk is still
        // found under QualityLevels(1).
        StreamManifest manifest = new StreamManifest(
                new StreamManifest.StreamElement(2, new MediaFormat[] {format("video/avc", "avc1", new byte[] {1}, 100), format("video/avc", "avc1", new byte[] {1}, 200)},
                        new long[] {0, 2_000_000, 4_000_000}, 6_000_000, base, "QualityLevels({bitrate})/Fragments(video={start time})", 10_000_000),
                new StreamManifest.StreamElement(3, new MediaFormat[] {format("text/vtt", "wvtt", null, 1), format("text/vtt", null, null, 2)},
                        new long[] {0}, 6_000_000, base, "QualityLevels({Bitrate})/Fragments(text={start_time})", 10_000_000));
        PlayerOptions options = new PlayerOptions(new SourceFactory(), new SubtitleParserFactory(), true);
        return new MultiTrackMediaPeriod(manifest, options, observer, new LoadPolicy(), new DrmManager(1), new SourceEventDispatcher(),
                new LoadPolicy(), new SourceEventDispatcher(), new ErrorThrower(), new BufferAllocator());
    }

    /** Writes each chunk file as its own path's text. */
    URI chunkFiles(String... paths) throws Exception {
        for (String path : paths) {
            File file = new File(folder.getRoot(), path);
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), path);
        }
        return folder.getRoot().toURI();
    }

    /**
     * Only the bitrate-200 video chunks and the first text format's chunk, matching what
     * selectBoth picks.
     */
    static final String[] ALL_CHUNKS = {"QualityLevels(200)/Fragments(video=0)", "QualityLevels(200)/Fragments(video=20000000)",
            "QualityLevels(200)/Fragments(video=40000000)", "QualityLevels(1)/Fragments(text=0)"};

    MediaSampleStream[] selectBoth(MultiTrackMediaPeriod period) {
        period.prepare(callback, 0);
        MediaSampleStream[] streams = new MediaSampleStream[2];
        // Picks the second video format, bitrate 200, and the first text format, bitrate 1, so the
        // loaded chunks are exactly ALL_CHUNKS.
        period.selectTracks(new FormatSelection[] {new FormatSelection(period.getTrackGroups().groups[0], 1), new FormatSelection(period.getTrackGroups().groups[1], 0)},
                new boolean[2], streams, new boolean[2], 0);
        return streams;
    }

    @Test
    public void loadsEachSelectedStreamsChunksToTheEnd() throws Exception {
        MultiTrackMediaPeriod period = period(chunkFiles(ALL_CHUNKS), null);
        MediaSampleStream[] streams = selectBoth(period);
        // continueLoading returns false once nothing is left to load, so the empty loop drains
        // both streams.
        while (period.continueLoading(new LoadState(0))) {
        }
        // Long.MIN_VALUE is what the period reports once every stream is buffered to its end.
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
        ChunkStream video = (ChunkStream) streams[0], text = (ChunkStream) streams[1];
        assertEquals(3, video.chunks.size());
        assertEquals(ALL_CHUNKS[1], new String(video.chunks.get(2_000_000L)));
        assertEquals(ALL_CHUNKS[2], new String(video.chunks.get(4_000_000L)));
        assertEquals(ALL_CHUNKS[3], new String(text.chunks.get(0L)));
        // Discarding to 4.5 s keeps the chunk that starts at 4 s and drops the two before it.
        period.discardBuffer(4_500_000, false);
        assertEquals(Long.valueOf(4_000_000), video.chunks.firstKey());
    }

    @Test
    public void transferObserverEstimatesFromEveryChunk() throws Exception {
        // Each chunk takes 100 ms of the device clock to come over http.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Advancing Robolectric's clock inside the handler makes each transfer take exactly
            // 100 ms as the meter sees it, so four chunks give 400 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            // The body is the request path minus its leading slash, which is the chunk name, so
            // the byte total is the sum of the names' lengths.
            byte[] body = exchange.getRequestURI().getPath().substring(1).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BandwidthEstimator meter = new BandwidthEstimator(RuntimeEnvironment.getApplication(), false);
            MultiTrackMediaPeriod period = period(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/"), meter);
            selectBoth(period);
            while (period.continueLoading(new LoadState(0))) {
            }
            long bytes = 0;
            for (String chunk : ALL_CHUNKS) {
                bytes += chunk.length();
            }
            assertEquals(bytes, meter.totalBytes);
            assertEquals(400, meter.totalElapsedMs);
            assertNotEquals(1_000_000, meter.bitrateEstimate);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aMissingChunkStopsLoadingAtItsStart() throws Exception {
        MultiTrackMediaPeriod period = period(chunkFiles(ALL_CHUNKS[0], ALL_CHUNKS[2], ALL_CHUNKS[3]), null);
        ChunkStream video = (ChunkStream) selectBoth(period)[0];
        while (period.continueLoading(new LoadState(0))) {
        }
        // The 2 s chunk is missing, so loading stops at its start and only the 0 s chunk is
        // stored.
        assertEquals(2_000_000, period.getBufferedPositionUs());
        assertEquals(1, video.chunks.size());
    }

    PeriodCallback callback = new PeriodCallback() {
        public void onPrepared(PlaybackPeriod period) {
            prepared++;
        }

        public void onContinueLoadingRequested(BufferLoader loader) {
            loadRequests++;
        }
    };

    @Test
    public void buildsGroupsAndLoadsThroughSelectedStreams() throws Exception {
        MultiTrackMediaPeriod period = period(chunkFiles("QualityLevels(100)/Fragments(video=0)", "QualityLevels(100)/Fragments(video=40000000)"), null);
        // The video format with DRM init data gets crypto type 1; text formats become cues with
        // crypto type 0, whose codecs join the mime type and original codecs, or are the mime type
        // alone when codecs is null.
        assertEquals("1", period.getTrackGroups().groups[1].id);
        MediaFormat video = period.getTrackGroups().groups[0].formats[0];
        assertEquals(1, video.cryptoType);
        MediaFormat cues = period.getTrackGroups().groups[1].formats[0];
        assertEquals("application/x-media3-cues", cues.sampleMimeType);
        assertEquals(0, cues.cryptoType);
        assertEquals("text/vtt wvtt", cues.codecs);
        assertEquals("text/vtt", period.getTrackGroups().groups[1].formats[1].codecs);

        // Only the chunks at 0 and 4 s exist for bitrate 100.
        period.prepare(callback, 0);
        assertEquals(1, prepared);
        MediaSampleStream[] streams = new MediaSampleStream[1];
        boolean[] reset = new boolean[1];
        // Selecting at 1 s marks the new stream for reset and reports 1 s buffered; the first load
        // raises that to 2 s and calls onContinueLoadingRequested once.
        period.selectTracks(new FormatSelection[] {new FormatSelection(period.getTrackGroups().groups[0], 0)}, new boolean[1], streams, reset, 1_000_000);
        assertTrue(reset[0]);
        assertEquals(1_000_000, period.getBufferedPositionUs());
        assertTrue(period.continueLoading(new LoadState(0)));
        assertEquals(2_000_000, period.getBufferedPositionUs());
        assertEquals(1, loadRequests);
        // From 3.5 s with 1 s tolerance each way, the boundary at 2 s lies 1.5 s back, outside it,
        // and 4 s lies 0.5 s ahead, inside it.
        assertEquals(4_000_000, period.getAdjustedSeekPositionUs(3_500_000, new SeekSettings(1_000_000, 1_000_000)));
        // Discarding to 3 s keeps the chunk containing 3 s, so the stream is discarded to its
        // start, 2 s.
        period.discardBuffer(3_000_000, true);
        assertEquals(2_000_000, ((ChunkStream) streams[0]).discardedToUs);
        // After seeking to 4.5 s, the next load fetches the 4 s chunk, the last one, and the
        // period reports the end of its source.
        period.seekToUs(4_500_000);
        period.continueLoading(new LoadState(0));
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
    }

    @Test
    public void selectTracksKeepsRetainedAndReleasesDroppedStreams() {
        // No chunk is loaded in this test, so a null base is enough.
        MultiTrackMediaPeriod period = period(null, null);
        FormatSelection video = new FormatSelection(period.getTrackGroups().groups[0], 0);
        FormatSelection text = new FormatSelection(period.getTrackGroups().groups[1], 0);
        MediaSampleStream[] streams = new MediaSampleStream[2];
        period.selectTracks(new FormatSelection[] {video, text}, new boolean[2], streams, new boolean[2], 0);
        ChunkStream kept = (ChunkStream) streams[0], dropped = (ChunkStream) streams[1];

        FormatSelection video2 = new FormatSelection(period.getTrackGroups().groups[0], 0);
        boolean[] reset = new boolean[2];
        // The new video selection has the same group and index and may be retained, so the stream
        // is kept with its chunk source switched to video2 and no reset; the null text selection
        // releases the old text stream and clears its slot.
        period.selectTracks(new FormatSelection[] {video2, null}, new boolean[] {true, true}, streams, reset, 0);
        assertSame(kept, streams[0]);
        assertSame(video2, kept.chunkSource.trackSelection);
        assertFalse(reset[0]);
        assertNull(streams[1]);
        assertTrue(dropped.released);
        assertArrayEquals(new ChunkStream[] {kept}, period.sampleStreams);
    }
}
