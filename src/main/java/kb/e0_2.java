package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class e0_2 {
    public final Long a;
    public final Long b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final List g;

    public e0_2(Long a, Long b, String c, String d, String e, String f, List g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
