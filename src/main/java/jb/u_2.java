package jb;

/** Plugin enum, sent as its raw int w. */
public enum u_2 {
    A(0), B(1);

    public final int w;

    u_2(int w) {
        this.w = w;
    }
}
