package b1;

/** A recording; a persistent one (H) outlives its video source. */
public final class Recording {
    public final boolean H;

    public Recording(boolean H) {
        this.H = H;
    }
}
