package app.io;

public final class Padding {
    /** An MPEG-TS stuffing byte. */
    public static final byte[] bytes = {(byte) 0xFF};
}
