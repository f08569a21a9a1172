package ib;

/** Plugin message, sent as the list of its fields in order. */
public final class e_2 {
    public final f_2 a;
    public final String b;
    public final String c;

    public e_2(f_2 a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
