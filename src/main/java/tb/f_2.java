package tb;

/** A pair of values. */
public final class f_2 {
    public final Object w;
    public final Object x;

    public f_2(Object w, Object x) {
        this.w = w;
        this.x = x;
    }
}
