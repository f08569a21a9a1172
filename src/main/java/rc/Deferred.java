package rc;

/** A job with a result: await awaits it (the value, or suspends until there is one; a failure throws). */
public interface Deferred extends Job {
    Object await(xb.Continuation continuation);
}
