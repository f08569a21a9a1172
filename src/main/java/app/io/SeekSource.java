package app.io;

/** Finds the position of a time in a stream. */
public interface SeekSource {
    SeekResult seekTo(ExtractorInput input, long targetPositionUs);

    void writePadding();
}
