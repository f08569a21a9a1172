// Stand-in for a task class of the Google Play billing library (a host service, not rebuilt). Only
// its kind 10 runs here: it hands a retrieved typeface to its font callback. Nothing here is ever
// paid for.
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;

import keys.TaggedCallback;

public final class v0_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public v0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (this.kind == 10) {
            ((TaggedCallback) this.a).onTypefaceRetrieved((Typeface) this.b);
        }
    }
}
