package session;

import java.io.IOException;

/** Hears a session client's failures on behalf of its period. */
public final class SessionListener {
    public final Object period;
    public IOException error;

    public SessionListener(Object period) {
        this.period = period;
    }

    public void onError(String message, Throwable cause) {
        this.error = new IOException(message, cause);
    }
}
