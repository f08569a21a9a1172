/*
 * Throws unless called on the main thread; a thread with no looper also fails.
 */
package app.threads;

import android.os.Looper;

/** Thread checks. */
public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
