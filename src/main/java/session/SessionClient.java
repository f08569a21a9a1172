package session;

import android.net.Uri;

/** An RTSP client: state 1 is playing, 2 paused. */
public final class SessionClient {
    public final SessionListener listener;
    public final Uri uri;
    public boolean prepared;
    public int state;
    public boolean pausePending;
    public long pendingSeekUs = -9223372036854775807L;
    public long playStartMs = -9223372036854775807L;

    public SessionClient(SessionListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    // Asks the server to play from the given position.
    public void play(long startMs) {
        this.playStartMs = startMs;
    }
}
