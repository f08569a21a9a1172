package rc;

import java.util.concurrent.CancellationException;

/** A job: cancel cancels it, join joins it (Unit, or suspends until it is done). */
public interface m1_2 {
    void cancel(CancellationException cause);

    Object join(xb.c_2 continuation);

    boolean isActive();
}
