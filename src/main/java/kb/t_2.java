package kb;

/** Plugin enum, sent as its raw int w. */
public enum t_2 {
    A(0), B(1);

    public final int w;

    t_2(int w) {
        this.w = w;
    }
}
