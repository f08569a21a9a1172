package session;

import playback.EventRelay;

/**
 * Runs one load at a time. The RTP data itself comes from the server, which is not part of this
 * app, so a started load is held here with the relay that hears of it.
 */
public final class Loader {
    public LoadTask task;
    public EventRelay relay;

    public void start(LoadTask task, EventRelay relay, int minRetryCount) {
        this.task = task;
        this.relay = relay;
    }
}
