package e0;

/** Holds b, a callback holder. */
public final class n1_2 {
    public final Object b;

    public n1_2(Object b) {
        this.b = b;
    }
}
