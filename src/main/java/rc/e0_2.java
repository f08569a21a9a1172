package rc;

/** A job with a result: await awaits it (the value, or suspends until there is one; a failure throws). */
public interface e0_2 extends m1_2 {
    Object await(xb.c_2 continuation);
}
