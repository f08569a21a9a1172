package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class x_2 {
    public final Long a;
    public final Long b;

    public x_2(Long a, Long b) {
        this.a = a;
        this.b = b;
    }
}
