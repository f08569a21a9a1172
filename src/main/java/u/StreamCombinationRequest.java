package u;

/** A stream-combination request: the session configuration a. */
public final class StreamCombinationRequest {
    public final x.SessionConfig a;

    public StreamCombinationRequest(x.SessionConfig a) {
        this.a = a;
    }
}
