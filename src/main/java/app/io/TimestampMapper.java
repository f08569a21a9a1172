package app.io;

/** Turns 90 kHz MPEG-TS clock ticks into microseconds. */
public class TimestampMapper {
    public long toTimeUs(long ticks) {
        return ticks * 100 / 9;
    }
}
