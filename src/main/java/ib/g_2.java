package ib;

/** Plugin message, sent as the list of its fields in order. */
public final class g_2 {
    public final Boolean a;
    public final Boolean b;

    public g_2(Boolean a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}
