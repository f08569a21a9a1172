package b1;

import java.util.concurrent.Future;

/** A scheduled timer; cancelled is set once it is cancelled. */
public final class ScheduledTimer {
    public boolean cancelled;
    public Future<?> future;

    public ScheduledTimer(Future<?> future) {
        this.future = future;
    }
}
