package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class w_2 {
    public final Long a;
    public final String b;
    public final String c;

    public w_2(Long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
