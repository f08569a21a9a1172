package eb;

/** Plugin enum, sent as its raw int w. */
public enum t1 {
    A(0), B(1);

    public final int w;

    t1(int w) {
        this.w = w;
    }
}
