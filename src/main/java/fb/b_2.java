package fb;

import java.util.Map;

/** Plugin message, sent as the list of its fields in order. */
public final class b_2 {
    public final String a;
    public final fb.a_2 b;
    public final Boolean c;
    public final Map d;

    public b_2(String a, fb.a_2 b, Boolean c, Map d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
