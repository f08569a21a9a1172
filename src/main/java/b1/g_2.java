package b1;

/** A recording; a persistent one (H) outlives its video source. */
public final class g_2 {
    public final boolean H;

    public g_2(boolean H) {
        this.H = H;
    }
}
