package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class i0_2 {
    public final String a;
    public final c0_2 b;

    public i0_2(String a, c0_2 b) {
        this.a = a;
        this.b = b;
    }
}
