package app.muxer;

/** Told when a loader wants continueLoading to be called again. */
public interface LoadCallback {
    void onContinueLoadingRequested(BufferLoader loader);
}
