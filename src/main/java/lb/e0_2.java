package lb;

/** Plugin enum, sent as its raw int w. */
public enum e0_2 {
    A(0), B(1);

    public final int w;

    e0_2(int w) {
        this.w = w;
    }
}
