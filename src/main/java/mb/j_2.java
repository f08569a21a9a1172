package mb;

import java.util.Map;

/** Plugin message, sent as the list of its fields in order. */
public final class j_2 {
    public final Boolean a;
    public final Boolean b;
    public final Map c;

    public j_2(Boolean a, Boolean b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
