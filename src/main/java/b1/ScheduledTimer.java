package b1;

import java.util.concurrent.Future;

/** A scheduled timer; d is set once it is cancelled. */
public final class ScheduledTimer {
    public boolean d;
    public Future<?> f;

    public ScheduledTimer(Future<?> f) {
        this.f = f;
    }
}
