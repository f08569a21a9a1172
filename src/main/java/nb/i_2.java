/*
 * Immutable plugin message of nine fields set once by the constructor; a and b are primitive long
 * and so never null, while c through i, including the Double h, may be null.
 */
package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class i_2 {
    public final long a;
    public final long b;
    public final String c;
    public final Boolean d;
    public final Long e;
    public final Long f;
    public final Long g;
    public final Double h;
    public final String i;

    public i_2(long a, long b, String c, Boolean d, Long e, Long f, Long g, Double h, String i) {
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
