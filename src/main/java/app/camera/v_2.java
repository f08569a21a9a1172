package app.camera;

/** A queue that processes its items: c is the processor, a suspend lambda run once per item. */
public final class v_2 {
    public final Object c;

    public v_2(Object c) {
        this.c = c;
    }
}
