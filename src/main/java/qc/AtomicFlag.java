package qc;

import java.util.concurrent.atomic.AtomicBoolean;

/** An atomic flag. */
public final class AtomicFlag extends AtomicBoolean {
    public AtomicFlag(boolean value) {
        super(value);
    }

    /** Sets the flag; true only for the call that found it clear. */
    public boolean trySet() {
        return compareAndSet(false, true);
    }

    public boolean isSet() {
        return get();
    }
}
