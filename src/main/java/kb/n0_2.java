package kb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class n0_2 {
    public final String a;
    public final String b;
    public final List c;

    public n0_2(String a, String b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
