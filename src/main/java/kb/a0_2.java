package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class a0_2 {
    public final String a;
    public final String b;
    public final String c;
    public final c0_2 d;
    public final String e;
    public final w_2 f;
    public final List g;
    public final List h;

    public a0_2(String a, String b, String c, c0_2 d, String e, w_2 f, List g, List h) {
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
