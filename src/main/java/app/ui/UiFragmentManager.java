package app.ui;

import android.util.Log;

/** The manager of a fragment's children. */
public class UiFragmentManager {
    /** Whether FragmentManager logs at the given level. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
