package ib;

/** Plugin enum, sent as its raw int w. */
public enum f_2 {
    A(0), B(1);

    public final int w;

    f_2(int w) {
        this.w = w;
    }
}
