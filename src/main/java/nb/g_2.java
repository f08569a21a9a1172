/*
 * Immutable plugin message of nine fields set once by the constructor; a and b are primitive long
 * and so never null, while every boxed field after them may be null.
 */
package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class g_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;
    public final Boolean e;
    public final Long f;
    public final Long g;
    public final Long h;
    public final String i;

    public g_2(long a, long b, String c, String d, Boolean e, Long f, Long g, Long h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
