package ib;

/** Plugin message, sent as the list of its fields in order. */
public final class h_2 {
    public final Boolean a;
    public final g_2 b;
    public final String c;
    public final String d;
    public final String e;

    public h_2(Boolean a, g_2 b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
