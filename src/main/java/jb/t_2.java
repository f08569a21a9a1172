package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class t_2 {
    public final s_2 a;

    public t_2(s_2 a) {
        this.a = a;
    }
}
