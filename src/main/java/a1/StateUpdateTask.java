package a1;

/** A task; kind 26 applies update to the background state of state, a state handler. */
public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final Object state;
    public final Object update;

    public StateUpdateTask(int kind, Object state, Object update) {
        this.kind = kind;
        this.state = state;
        this.update = update;
    }

    @Override
    public void run() {
        h3.DualHandlerState handler = (h3.DualHandlerState) state;
        handler.backgroundState = ((kotlin.jvm.functions.Function1) update).invoke(handler.backgroundState);
        handler.pendingUpdates--;
    }
}
