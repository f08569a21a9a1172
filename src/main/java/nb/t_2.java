package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class t_2 {
    public final Long a;

    public t_2(Long a) {
        this.a = a;
    }
}
