package app.media.period;

import app.datasource.ByteSource;
import app.format.MediaFormat;
import app.manifest.StreamManifest;
import app.seek.SeekSettings;
import app.selection.FormatSelection;
import app.subtitle.SubtitleParserFactory;
import app.upstream.ErrorThrower;

import java.net.URI;

/** The chunks of one stream element of a SmoothStreaming manifest, for the selected tracks. */
public final class StreamChunkSource {
    public final StreamManifest.StreamElement element;
    public final ByteSource dataSource;
    public FormatSelection trackSelection;

    public StreamChunkSource(ErrorThrower errorThrower, StreamManifest manifest, int elementIndex, FormatSelection trackSelection, ByteSource dataSource, SubtitleParserFactory subtitleParserFactory, boolean subtitlesEnabled) {
        this.element = manifest.streamElements[elementIndex];
        this.trackSelection = trackSelection;
        this.dataSource = dataSource;
    }

    /** The URI of the chunk that holds the position, in the selection's first format. */
    public URI chunkUri(long positionUs) {
        MediaFormat format = trackSelection.getGroup().formats[trackSelection.tracks[0]];
        return element.buildRequestUri(format.bitrate, chunkIndex(positionUs));
    }

    /** The index of the chunk that holds the position (the first chunk for positions before it). */
    int chunkIndex(long positionUs) {
        long[] starts = element.chunkStartTimesUs;
        int i = starts.length - 1;
        while (i > 0 && starts[i] > positionUs) {
            i--;
        }
        return i;
    }

    public long chunkStartUs(long positionUs) {
        return element.chunkStartTimesUs[chunkIndex(positionUs)];
    }

    /** The end of the chunk that holds the position. */
    public long chunkEndUs(long positionUs) {
        int i = chunkIndex(positionUs);
        return i + 1 < element.chunkStartTimesUs.length ? element.chunkStartTimesUs[i + 1] : element.durationUs;
    }

    /** A seek lands on the start of the chunk holding the position or of the next one, as the settings allow. */
    public long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings) {
        long[] starts = element.chunkStartTimesUs;
        if (starts.length == 0) {
            return positionUs;
        }
        int i = chunkIndex(positionUs);
        return seekSettings.resolve(positionUs, starts[i], i + 1 < starts.length ? starts[i + 1] : starts[i]);
    }
}
