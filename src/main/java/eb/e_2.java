package eb;

/** Plugin enum, sent as its raw int w. */
public enum e_2 {
    A(0), B(1);

    public final int w;

    e_2(int w) {
        this.w = w;
    }
}
