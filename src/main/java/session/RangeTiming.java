package session;

import errors.ParseFailure;

/** The play range of an RTSP session, from its SDP "range" attribute (npt times). */
public final class RangeTiming {
    public static final RangeTiming DEFAULT = new RangeTiming(0, -9223372036854775807L);

    public final long startMs;
    public final long endMs;

    public RangeTiming(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    // Reads "npt=START-END": START is seconds or "now", an empty END leaves the end unset.
    public static RangeTiming parse(String range) throws ParseFailure {
        String[] ends = range.startsWith("npt=") ? range.substring(4).split("-", 2) : new String[0];
        try {
            if (ends.length != 2) {
                throw new NumberFormatException(range);
            }
            long startMs = ends[0].equals("now") ? 0 : (long) (Double.parseDouble(ends[0]) * 1000);
            long endMs = ends[1].isEmpty() ? -9223372036854775807L : (long) (Double.parseDouble(ends[1]) * 1000);
            if (endMs != -9223372036854775807L && endMs < startMs) {
                throw new NumberFormatException(range);
            }
            return new RangeTiming(startMs, endMs);
        } catch (NumberFormatException e) {
            throw new ParseFailure("Invalid range: " + range, e);
        }
    }
}
