package app.media;

import android.util.Log;

/** Logging for the media code. */
public final class MediaLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
