package x;

import java.util.List;

/** An output of a session: its streams a (a1_2). */
public final class b0_2 {
    public final List<a1_2> a;

    public b0_2(List<a1_2> a) {
        this.a = a;
    }
}
