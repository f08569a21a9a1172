package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class v_2 {
    public final w_2 a;
    public final u_2 b;

    public v_2(w_2 a, u_2 b) {
        this.a = a;
        this.b = b;
    }
}
