package app.muxer;

/** The data a load gave, w. */
public final class a0_2 {
    public final Object w;

    public a0_2(Object w) {
        this.w = w;
    }
}
