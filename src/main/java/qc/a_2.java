package qc;

import java.util.concurrent.atomic.AtomicBoolean;

/** An atomic flag. */
public final class a_2 extends AtomicBoolean {
    public a_2(boolean value) {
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
