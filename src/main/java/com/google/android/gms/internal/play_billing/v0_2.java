// A task in the billing library's package: kind 10 hands a retrieved typeface to its font callback.
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;

import keys.TaggedCallback;

public final class v0_2 implements Runnable {
    public final Object a;
    public final Object b;

    public v0_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((TaggedCallback) this.a).onTypefaceRetrieved((Typeface) this.b);
    }
}
