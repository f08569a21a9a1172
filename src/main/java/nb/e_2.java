package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class e_2 {
    public final String a;
    public final String b;
    public final String c;
    public final Boolean d;
    public final Long e;
    public final Long f;
    public final Long g;
    public final String h;

    public e_2(String a, String b, String c, Boolean d, Long e, Long f, Long g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
