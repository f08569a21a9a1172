package app.muxer;

/** Something that loads media ahead of playback. Positions are in microseconds; Long.MIN_VALUE is the end of the source. */
public interface BufferLoader {
    boolean isLoading();

    boolean continueLoading(app.seek.LoadState loadState);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    void reevaluateBuffer(long positionUs);
}
