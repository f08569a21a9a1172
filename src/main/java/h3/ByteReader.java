package h3;

/** Bytes data read from position up to limit. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads one unsigned byte. */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
