package session;

/** The load of one track's data. */
public final class LoadTask {
    public final TrackInfo info;
    public final int index;

    public LoadTask(TrackInfo info, int index) {
        this.info = info;
        this.index = index;
    }
}
