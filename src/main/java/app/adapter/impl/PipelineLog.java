/*
 * Asks Android's Log whether the CXCP tag logs at ERROR level.
 */
package app.adapter.impl;

import android.util.Log;

public final class PipelineLog {
    public static boolean isErrorLoggable() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
