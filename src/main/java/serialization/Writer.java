/*
 * Collects bytes in memory until flush is called, then writes them all to out at once.
 */
package serialization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Buffers written bytes and hands them to the output when flushed. */
public final class Writer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final OutputStream out;

    public Writer(OutputStream out) {
        this.out = out;
    }

    public void flush() {
        try {
            buffer.writeTo(out);
            out.flush();
            // The reset comes only after a successful write and flush, so the bytes stay buffered
            // if either one throws.
            buffer.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
