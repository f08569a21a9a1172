package ib;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class u_2 {
    public final String a;
    public final String b;
    public final List c;

    public u_2(String a, String b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
