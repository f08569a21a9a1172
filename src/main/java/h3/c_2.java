package h3;

/** A state kept on the foreground handler c, with a copy updated on the background handler b. */
public final class c_2 {
    public int a;          // background updates not yet applied
    public final Object b;
    public final Object c;
    public Object e;       // foreground state
    public Object f;       // background state

    public c_2(g0_2 background, g0_2 foreground, Object state) {
        this.b = background;
        this.c = foreground;
        this.e = state;
        this.f = state;
    }

    /** Runs r on the background handler. */
    public void d(Runnable r) {
        ((g0_2) b).a.post(r);
    }

    public void g(Object state) {
        e = state;
    }
}
