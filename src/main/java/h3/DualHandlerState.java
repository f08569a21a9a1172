package h3;

/** A state kept on the foreground handler, with a copy updated on the background handler. */
public final class DualHandlerState {
    public int pendingUpdates; // background updates not yet applied
    public final Object backgroundHandler;
    public final Object foregroundHandler;
    public Object foregroundState;
    public Object backgroundState;

    public DualHandlerState(HandlerWrapper background, HandlerWrapper foreground, Object state) {
        this.backgroundHandler = background;
        this.foregroundHandler = foreground;
        this.foregroundState = state;
        this.backgroundState = state;
    }

    /** Runs r on the background handler. */
    public void runInBackground(Runnable r) {
        ((HandlerWrapper) backgroundHandler).handler.post(r);
    }

    public void setForegroundState(Object state) {
        foregroundState = state;
    }
}
