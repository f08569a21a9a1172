package app.muxer;

/** The data a load gave, w. */
public final class LoadResult {
    public final Object w;

    public LoadResult(Object w) {
        this.w = w;
    }
}
