package b1;

import java.util.concurrent.Future;

/** A scheduled timer; d is set once it is cancelled. */
public final class k0_2 {
    public boolean d;
    public Future<?> f;

    public k0_2(Future<?> f) {
        this.f = f;
    }
}
