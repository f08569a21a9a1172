package app.media.period;

import static org.junit.Assert.*;

import app.allocation.BufferAllocator;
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

import org.junit.Test;

public class MultiTrackMediaPeriodTest {
    int prepared, loadRequests;

    static MediaFormat format(String mime, String codecs, byte[] drmInitData) {
        MediaFormatBuilder b = new MediaFormatBuilder();
        b.sampleMimeType = mime;
        b.codecs = codecs;
        b.drmInitData = drmInitData;
        return new MediaFormat(b);
    }

    MultiTrackMediaPeriod period() {
        StreamManifest manifest = new StreamManifest(
                new StreamManifest.StreamElement(2, new MediaFormat[] {format("video/avc", "avc1", new byte[] {1})}, new long[] {0, 2_000_000, 4_000_000}, 6_000_000),
                new StreamManifest.StreamElement(3, new MediaFormat[] {format("text/vtt", "wvtt", null), format("text/vtt", null, null)}, new long[] {0}, 6_000_000));
        PlayerOptions options = new PlayerOptions(new SourceFactory(), new SubtitleParserFactory(), true);
        return new MultiTrackMediaPeriod(manifest, options, null, new LoadPolicy(), new DrmManager(1), new SourceEventDispatcher(),
                new LoadPolicy(), new SourceEventDispatcher(), new ErrorThrower(), new BufferAllocator());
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
    public void buildsGroupsAndLoadsThroughSelectedStreams() {
        MultiTrackMediaPeriod period = period();
        assertEquals("1", period.getTrackGroups().groups[1].id);
        MediaFormat video = period.getTrackGroups().groups[0].formats[0];
        assertEquals(1, video.cryptoType);
        MediaFormat cues = period.getTrackGroups().groups[1].formats[0];
        assertEquals("application/x-media3-cues", cues.sampleMimeType);
        assertEquals(0, cues.cryptoType);
        assertEquals("text/vtt wvtt", cues.codecs);
        assertEquals("text/vtt", period.getTrackGroups().groups[1].formats[1].codecs);

        period.prepare(callback, 0);
        assertEquals(1, prepared);
        MediaSampleStream[] streams = new MediaSampleStream[1];
        boolean[] reset = new boolean[1];
        period.selectTracks(new FormatSelection[] {new FormatSelection(period.getTrackGroups().groups[0], 0)}, new boolean[1], streams, reset, 1_000_000);
        assertTrue(reset[0]);
        assertEquals(1_000_000, period.getBufferedPositionUs());
        assertTrue(period.continueLoading(new LoadState(0)));
        assertEquals(2_000_000, period.getBufferedPositionUs());
        assertEquals(1, loadRequests);
        assertEquals(4_000_000, period.getAdjustedSeekPositionUs(3_500_000, new SeekSettings(1_000_000, 1_000_000)));
        period.discardBuffer(3_000_000, true);
        assertEquals(2_000_000, ((ChunkStream) streams[0]).discardedToUs);
        period.seekToUs(4_500_000);
        period.continueLoading(new LoadState(0));
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
    }

    @Test
    public void selectTracksKeepsRetainedAndReleasesDroppedStreams() {
        MultiTrackMediaPeriod period = period();
        FormatSelection video = new FormatSelection(period.getTrackGroups().groups[0], 0);
        FormatSelection text = new FormatSelection(period.getTrackGroups().groups[1], 0);
        MediaSampleStream[] streams = new MediaSampleStream[2];
        period.selectTracks(new FormatSelection[] {video, text}, new boolean[2], streams, new boolean[2], 0);
        ChunkStream kept = (ChunkStream) streams[0], dropped = (ChunkStream) streams[1];

        FormatSelection video2 = new FormatSelection(period.getTrackGroups().groups[0], 0);
        boolean[] reset = new boolean[2];
        period.selectTracks(new FormatSelection[] {video2, null}, new boolean[] {true, true}, streams, reset, 0);
        assertSame(kept, streams[0]);
        assertSame(video2, kept.chunkSource.trackSelection);
        assertFalse(reset[0]);
        assertNull(streams[1]);
        assertTrue(dropped.released);
        assertArrayEquals(new ChunkStream[] {kept}, period.sampleStreams);
    }
}
