package tb;

/** A result handed to a callback: a value, or a g_2 failure. */
public final class h_2 {
    public final Object value;

    public h_2(Object value) {
        this.value = value;
    }
}
