package h3;

/** Bytes a read from position b up to limit c. */
public final class v_2 {
    public final byte[] a;
    public int b;
    public final int c;

    public v_2(byte[] a) {
        this.a = a;
        this.c = a.length;
    }

    /** Reads one unsigned byte. */
    public int d() {
        return a[b++] & 0xFF;
    }
}
