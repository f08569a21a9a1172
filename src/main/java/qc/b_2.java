package qc;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int; b updates its field a. */
public final class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "a");
    public volatile int a;

    public b_2(int a) {
        this.a = a;
    }
}
