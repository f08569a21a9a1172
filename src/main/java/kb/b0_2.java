package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class b0_2 {
    public final s_2 a;
    public final List b;
    public final List c;

    public b0_2(s_2 a, List b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
