package lb;

/** Plugin message, sent as the list of its fields in order. */
public final class g0_2 {
    public final String a_3;
    public final e0_2 b;

    public g0_2(String a_3, e0_2 b) {
        this.a_3 = a_3;
        this.b = b;
    }
}
