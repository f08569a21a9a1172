package app.muxer;

/** The data a load gave. */
public final class LoadResult {
    public final Object data;

    public LoadResult(Object data) {
        this.data = data;
    }
}
