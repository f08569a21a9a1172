package app.media;

/** The player's audio session id, and the id last delivered through the handler. */
public final class AudioSessionState {
    public final Object handler;
    public Integer sessionId;
    public Integer deliveredId;

    public AudioSessionState(LooperHandler handler) {
        this.handler = handler;
    }
}
