package app.media;

/** Delivers a new audio session id on the handler's thread. */
public final class SessionIdUpdate implements Runnable {
    public final AudioSessionState state;
    public final Integer sessionId;
    public final int kind;

    public SessionIdUpdate(AudioSessionState state, Integer sessionId, int kind) {
        this.state = state;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.deliveredId = sessionId;
    }
}
