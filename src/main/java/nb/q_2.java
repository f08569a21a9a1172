package nb;

/** Plugin enum, sent as its raw int w. */
public enum q_2 {
    A(0), B(1);

    public final int w;

    q_2(int w) {
        this.w = w;
    }
}
