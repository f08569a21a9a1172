package ib;

/** Plugin message, sent as the list of its fields in order. */
public final class j_2 {
    public final v_2 a;

    public j_2(v_2 a) {
        this.a = a;
    }
}
