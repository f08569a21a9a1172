package app.muxer;

import app.seek.LoadState;
import app.seek.SeekSettings;
import app.selection.FormatSelection;

/** A period of media that the player prepares, selects tracks in, loads and seeks. */
public interface PlaybackPeriod extends BufferLoader {
    void prepare(PeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupList getTrackGroups();

    long selectTracks(FormatSelection[] selections, boolean[] mayRetainStreamFlags, MediaSampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long getDiscontinuityPositionUs();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings);
}
