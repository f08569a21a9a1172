package c0;

/** The state of a camera: d is its stream-combination query, null when it has none. */
public final class a_2 {
    public final x.e_2 d;

    public a_2(x.e_2 d) {
        this.d = d;
    }
}
