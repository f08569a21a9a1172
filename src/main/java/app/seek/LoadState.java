package app.seek;

/** Where playback is when loading is asked to continue. */
public final class LoadState {
    public final long playbackPositionUs;

    public LoadState(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
