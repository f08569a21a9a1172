package ib;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class w_2 {
    public final String a;
    public final List b;

    public w_2(String a, List b) {
        this.a = a;
        this.b = b;
    }
}
