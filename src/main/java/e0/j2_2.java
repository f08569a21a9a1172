package e0;

/** Holds one value, read as i. */
public final class j2_2 {
    public final Object i;

    public j2_2(Object i) {
        this.i = i;
    }
}
