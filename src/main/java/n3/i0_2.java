package n3;

/** The camera of a use-case session: y is its graph (x.z_2). */
public final class i0_2 {
    public final Object y;

    public i0_2(Object y) {
        this.y = y;
    }
}
