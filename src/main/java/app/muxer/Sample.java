package app.muxer;

/** A media sample: its data. */
public final class Sample {
    public final byte[] data;

    public Sample(byte[] data) {
        this.data = data;
    }
}
