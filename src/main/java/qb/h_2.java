package qb;

/** Plugin enum, sent as its raw int w. */
public enum h_2 {
    A(0), B(1);

    public final int w;

    h_2(int w) {
        this.w = w;
    }
}
