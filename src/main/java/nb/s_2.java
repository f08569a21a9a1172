package nb;

/** Plugin enum, sent as its raw int w. */
public enum s_2 {
    A(0), B(1);

    public final int w;

    s_2(int w) {
        this.w = w;
    }
}
