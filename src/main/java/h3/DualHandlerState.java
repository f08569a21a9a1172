package h3;

/** A state kept on the foreground handler c, with a copy updated on the background handler b. */
public final class DualHandlerState {
    public int a;          // background updates not yet applied
    public final Object b;
    public final Object c;
    public Object e;       // foreground state
    public Object f;       // background state

    public DualHandlerState(HandlerWrapper background, HandlerWrapper foreground, Object state) {
        this.b = background;
        this.c = foreground;
        this.e = state;
        this.f = state;
    }

    /** Runs r on the background handler. */
    public void d(Runnable r) {
        ((HandlerWrapper) b).a.post(r);
    }

    public void g(Object state) {
        e = state;
    }
}
