package serialization;

import android.util.Log;

/** Reports a failed call to Dart. */
public final class CallFailureReporter {
    public static void report(String label, Throwable error) {
        Log.e("CameraX", "Failed to call " + label + ": " + error, error);
    }
}
