package qc;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int; UPDATER updates its field a. */
public final class AtomicInt {
    public static final AtomicIntegerFieldUpdater<AtomicInt> UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicInt.class, "a");
    public volatile int a;

    public AtomicInt(int a) {
        this.a = a;
    }
}
