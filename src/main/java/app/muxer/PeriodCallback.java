package app.muxer;

/** The player's side of a period: told when it is prepared and when it wants to load. */
public interface PeriodCallback extends LoadCallback {
    void onPrepared(PlaybackPeriod period);
}
