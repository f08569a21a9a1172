package ib;

/** Plugin message, sent as the list of its fields in order. */
public final class a_2 {
    public final b_2 a;
    public final String b;
    public final String c;

    public a_2(b_2 a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
