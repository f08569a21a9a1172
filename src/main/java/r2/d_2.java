package r2;

/** The data of a store: its value b. */
public final class d_2 {
    public final Object b;

    public d_2(Object b) {
        this.b = b;
    }
}
