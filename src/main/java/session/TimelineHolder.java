package session;

/** The source that owns a session's timeline. */
public final class TimelineHolder {
    public final TimelineState timeline = new TimelineState();
}
