package nb;

import java.util.List;

/** Plugin message, sent as the list of its fields in order. */
public final class o_2 {
    public final List a;

    public o_2(List a) {
        this.a = a;
    }
}
