/*
 * One plugin message of fourteen final fields, a through n; its boxed Long and Boolean fields may
 * hold null, and l, m and n nest the enum g0_2 and the messages l_2 and x_2.
 */
package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class d0_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final String d;
    public final String e;
    public final List f;
    public final Boolean g;
    public final String h;
    public final String i;
    public final Boolean j_3;
    public final Long k;
    public final g0_2 l;
    public final l_2 m;
    public final x_2 n;

    /**
     * Takes its arguments in field order, j_3 tenth.
     */
    public d0_2(String a, String b, Long c, String d, String e, List f, Boolean g, String h, String i, Boolean j_3, Long k, g0_2 l, l_2 m, x_2 n) {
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
