package h3;

/** Media utilities. */
public final class MediaUtil {
    public static final String TAG = "Util";

    /** value clamped to min..max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
