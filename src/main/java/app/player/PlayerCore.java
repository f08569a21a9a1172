package app.player;

import app.analytics.AnalyticsCollector;

/** The player: its analytics and whether it plays when ready. */
public final class PlayerCore {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    public void updatePlayback(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }
}
