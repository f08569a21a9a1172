package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class p_2 {
    public final s_2 a;
    public final String b;

    public p_2(s_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
