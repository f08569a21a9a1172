package nb;

import java.util.Map;

/** Plugin message, sent as the list of its fields in order. */
public final class f_2 {
    public final String a;
    public final s_2 b;
    public final Map c;
    public final String d;
    public final Long e;

    public f_2(String a, s_2 b, Map c, String d, Long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
