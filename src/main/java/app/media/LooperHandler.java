/*
 * Wraps an Android Handler bound to the given looper, so posted tasks run on that looper's thread.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

/** A handler on one looper's thread. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
