/*
 * Maps an image format constant to a readable name for the four formats it knows, and formats any
 * other value as hex.
 */
package x;

import android.graphics.ImageFormat;

/** Stream formats. */
public final class StreamFormats {
    /** The name of an image format. */
    public static String formatName(int format) {
        switch (format) {
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.JPEG:
                return "JPEG";
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            default:
                // No "0x" prefix is added and hex digits are lowercase: a value of 300 gives
                // "UNKNOWN(12c)".
                return "UNKNOWN(" + Integer.toHexString(format) + ")";
        }
    }
}
