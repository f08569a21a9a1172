package jb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class b_2 {
    public final c_2 a;
    public final a_2 b;
    public final List c;

    public b_2(c_2 a, a_2 b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
