package app.io;

/** Code 0 found a position, -1 all times were later, -2 all earlier, -3 (UNSET) none was found. */
public final class SeekResult {
    public static final SeekResult UNSET = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int code;
    public final long timeUs;
    public final long position;

    public SeekResult(int code, long timeUs, long position) {
        this.code = code;
        this.timeUs = timeUs;
        this.position = position;
    }
}
