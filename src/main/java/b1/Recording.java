package b1;

/** A recording; a persistent one outlives its video source. */
public final class Recording {
    public final boolean persistent;

    public Recording(boolean persistent) {
        this.persistent = persistent;
    }
}
