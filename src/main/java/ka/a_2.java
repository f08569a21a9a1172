package ka;

/** Plugin message, sent as the list of its fields in order. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final Long d;
    public final byte[] e;
    public final i_2 f;

    public a_2(String a, String b, String c, Long d, byte[] e, i_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
