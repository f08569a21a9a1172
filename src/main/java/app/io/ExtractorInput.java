/*
 * Reads bytes from an in-memory array at a moving position, advancing it by each read's length.
 */
package app.io;

/** Reads a stream held in memory from a position. */
public final class ExtractorInput {
    public final byte[] data;
    public long position;

    public ExtractorInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return data.length;
    }

    public void readFully(byte[] target, int offset, int length) {
        // The position is cast to int, so it must lie within the array.
        System.arraycopy(data, (int) position, target, offset, length);
        position += length;
    }
}
