package ka;

/** Plugin message, sent as the list of its fields in order. */
public final class i_2 {
    public final h_2 a;
    public final String b;

    public i_2(h_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
