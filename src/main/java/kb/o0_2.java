package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class o0_2 {
    public final String a;
    public final String b;
    public final c0_2 c;

    public o0_2(String a, String b, c0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
