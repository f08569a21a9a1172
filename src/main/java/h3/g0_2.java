package h3;

import android.os.Handler;

/** Wraps handler a. */
public final class g0_2 {
    public final Handler a;

    public g0_2(Handler a) {
        this.a = a;
    }
}
