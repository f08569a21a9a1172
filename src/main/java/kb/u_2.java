package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class u_2 {
    public final t_2 a;
    public final String b;

    public u_2(t_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
