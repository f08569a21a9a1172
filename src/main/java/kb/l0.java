package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class l0 {
    public final String a;
    public final String b;
    public final String c;
    public final List d;
    public final List e;
    public final v_2 f;

    public l0(String a, String b, String c, List d, List e, v_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
