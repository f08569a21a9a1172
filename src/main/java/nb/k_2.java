package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class k_2 {
    public final Long a;
    public final Long b;
    public final Long c;
    public final Long d;

    public k_2(Long a, Long b, Long c, Long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
