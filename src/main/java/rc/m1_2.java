package rc;

import java.util.concurrent.CancellationException;

/** A job: b cancels it, o joins it (Unit, or suspends until it is done). */
public interface m1_2 {
    void b(CancellationException cause);

    Object o(xb.c_2 continuation);

    boolean isActive();
}
