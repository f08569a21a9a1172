package app.ts;

import app.io.PacketBuffer;

public final class TsParser {
    /** The 33-bit PCR base (90 kHz) of the 188-byte packet at start, or TIME_UNSET when it carries none on that PID. */
    public static long readTimestamp(PacketBuffer buffer, int start, int pcrPid) {
        byte[] d = buffer.data;
        int header = (d[start + 1] & 0xFF) << 16 | (d[start + 2] & 0xFF) << 8 | d[start + 3] & 0xFF;
        // A transport error, another PID or no adaptation field means no PCR.
        if ((header & 0x800000) != 0 || ((header >> 8) & 0x1FFF) != pcrPid || (header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        // The adaptation field must be long enough for the flags and the PCR, with the PCR flag set.
        if ((d[start + 4] & 0xFF) < 7 || (d[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        int p = start + 6;
        return (d[p] & 0xFFL) << 25 | (d[p + 1] & 0xFFL) << 17 | (d[p + 2] & 0xFFL) << 9
                | (d[p + 3] & 0xFFL) << 1 | (d[p + 4] & 0xFFL) >> 7;
    }
}
