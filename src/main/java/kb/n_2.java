package kb;

/** Plugin enum, sent as its raw int w. */
public enum n_2 {
    A(0), B(1);

    public final int w;

    n_2(int w) {
        this.w = w;
    }
}
