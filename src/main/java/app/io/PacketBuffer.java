package app.io;

import java.util.Arrays;

/** Bytes with a read position and a limit. */
public final class PacketBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes room for n bytes, to be read from the start. */
    public void reserve(int n) {
        if (data.length < n) {
            data = new byte[n];
        }
        position = 0;
        limit = n;
    }

    public int bytesRemaining() {
        return limit - position;
    }

    public void skipTo(int position) {
        this.position = position;
    }

    /** Appends n bytes after the limit. */
    public void append(byte[] bytes, int n) {
        if (limit + n > data.length) {
            data = Arrays.copyOf(data, limit + n);
        }
        System.arraycopy(bytes, 0, data, limit, n);
        limit += n;
    }
}
