package x;

import android.util.Size;

/** A stream of an output: its size, format and dynamic range profile. */
public final class StreamSpec {
    public final Size size;
    public final int format;
    public final long dynamicRangeProfile;

    public StreamSpec(Size size, int format, long dynamicRangeProfile) {
        this.size = size;
        this.format = format;
        this.dynamicRangeProfile = dynamicRangeProfile;
    }
}
