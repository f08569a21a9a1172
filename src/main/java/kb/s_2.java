package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class s_2 {
    public final r_2 a;
    public final String b;
    public final Long c;

    public s_2(r_2 a, String b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
