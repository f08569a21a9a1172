package h3;

/** Bytes a read from position b up to limit c. */
public final class ByteReader {
    public final byte[] a;
    public int b;
    public final int c;

    public ByteReader(byte[] a) {
        this.a = a;
        this.c = a.length;
    }

    /** Reads one unsigned byte. */
    public int d() {
        return a[b++] & 0xFF;
    }
}
