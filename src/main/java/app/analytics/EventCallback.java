package app.analytics;

/** The listener call that an analytics event makes; kind picks which. */
public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
