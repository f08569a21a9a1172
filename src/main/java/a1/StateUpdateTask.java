package a1;

/** A task; kind 26 applies update b to the background state of state handler a. */
public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public StateUpdateTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        h3.DualHandlerState handler = (h3.DualHandlerState) a;
        handler.backgroundState = ((kotlin.jvm.functions.Function1) b).invoke(handler.backgroundState);
        handler.pendingUpdates--;
    }
}
