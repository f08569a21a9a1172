package ka;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class j_2 {
    public final List a;
    public final List b;

    public j_2(List a, List b) {
        this.a = a;
        this.b = b;
    }
}
