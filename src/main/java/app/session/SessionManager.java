package app.session;

/** Counts the sessions that are open. */
public final class SessionManager {
    public int activeCount;
}
