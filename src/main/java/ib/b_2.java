package ib;

/** Plugin enum, sent as its raw int w. */
public enum b_2 {
    A(0), B(1);

    public final int w;

    b_2(int w) {
        this.w = w;
    }
}
