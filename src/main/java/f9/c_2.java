package f9;

import java.util.concurrent.atomic.AtomicBoolean;

/** Preferences storage for Java callers: c is the store, b is set while an edit runs. */
public final class c_2 {
    public final AtomicBoolean b = new AtomicBoolean();
    public final r2.c0_2 c;

    public c_2(r2.c0_2 c) {
        this.c = c;
    }
}
