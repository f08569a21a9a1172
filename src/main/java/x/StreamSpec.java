package x;

import android.util.Size;

/** A stream of an output: size a, format b, dynamic range profile e. */
public final class StreamSpec {
    public final Size a;
    public final int b;
    public final long e;

    public StreamSpec(Size a, int b, long e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
