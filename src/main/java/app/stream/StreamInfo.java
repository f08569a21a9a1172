package app.stream;

/** The stream a recording's video goes to. */
public final class StreamInfo {
    public final int streamId;

    public StreamInfo(int streamId) {
        this.streamId = streamId;
    }
}
