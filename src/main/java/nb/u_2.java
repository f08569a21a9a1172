package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class u_2 {
    public final Long a;
    public final Long b;

    public u_2(Long a, Long b) {
        this.a = a;
        this.b = b;
    }
}
