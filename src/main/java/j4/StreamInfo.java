package j4;

/** A stream's sample rate e and total samples j. */
public final class StreamInfo {
    public final int e;
    public final long j;

    public StreamInfo(int e, long j) {
        this.e = e;
        this.j = j;
    }
}
