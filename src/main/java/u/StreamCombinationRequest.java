package u;

/** A stream-combination request: its session configuration. */
public final class StreamCombinationRequest {
    public final x.SessionConfig sessionConfig;

    public StreamCombinationRequest(x.SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
