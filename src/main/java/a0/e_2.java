package a0;

import android.util.Log;

/** The in-app-purchase plugin's callback for a call to Dart: an error is logged. */
public final class e_2 {
    public e_2(int kind) {
    }

    public void b(Throwable error) {
        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling failed", error);
    }
}
