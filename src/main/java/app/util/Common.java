/*
 * Thin wrappers over Android debug and warning logging, plus an uppercase conversion.
 */
package app.util;

import android.util.Log;

import java.util.Locale;

/** Logging and text helpers. */
public final class Common {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static String toUpper(String text) {
        // Locale.US keeps the result the same on every device locale; null passes through as null.
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
