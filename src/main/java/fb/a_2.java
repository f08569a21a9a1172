/*
 * Carries fourteen string fields for a plugin message; their declaration order is the order they
 * are sent in, so adding or reordering fields changes the message layout.
 */
package fb;

/** Plugin message, sent as the list of its fields in order. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final String j_3;
    public final String k;
    public final String l;
    public final String m;
    public final String n;

    /**
     * No argument is checked, so any field can be null.
     */
    public a_2(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j_3, String k, String l, String m, String n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j_3 = j_3;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
