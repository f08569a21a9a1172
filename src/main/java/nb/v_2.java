package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class v_2 {
    public final q_2 a;

    public v_2(q_2 a) {
        this.a = a;
    }
}
