package kb;

/** Plugin enum, sent as its raw int w. */
public enum c0_2 {
    INAPP(0), SUBS(1);

    public final int w;

    c0_2(int w) {
        this.w = w;
    }
}
