package kb;

import java.util.List;

/** Plugin message, sent as [a, b]; the constructor takes b first, as the reader passes them. */
public final class x_2 {
    public final List a;
    public final String b;

    public x_2(String b, List a) {
        this.a = a;
        this.b = b;
    }
}
