package ib;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class t_2 {
    public final List a;
    public final String b;
    public final String c;
    public final String d;

    public t_2(List a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
