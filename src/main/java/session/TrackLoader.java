package session;

/** Loads the data of one track, numbered by its index among the playable tracks. */
public final class TrackLoader {
    public final TrackInfo info;
    public final LoadSource source;
    public final Loader loader = new Loader();

    public TrackLoader(StreamPeriod period, TrackInfo info, int index, Object sourceFactory) {
        this.info = info;
        this.source = new LoadSource(new LoadTask(info, index));
    }
}
