package rc;

import java.util.concurrent.CancellationException;

/** A job: cancel cancels it, join joins it (Unit, or suspends until it is done). */
public interface Job {
    void cancel(CancellationException cause);

    Object join(xb.Continuation continuation);

    boolean isActive();
}
