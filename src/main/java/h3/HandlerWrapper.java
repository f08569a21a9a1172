package h3;

import android.os.Handler;

/** Wraps handler a. */
public final class HandlerWrapper {
    public final Handler a;

    public HandlerWrapper(Handler a) {
        this.a = a;
    }
}
