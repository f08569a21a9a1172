package app.media;

import android.os.Build;

/** Device facts the media code reads. */
public final class MediaUtil {
    public static final String DEVICE = Build.DEVICE;
}
