package app.analytics;

/** The player's analytics collector under this name; m3.e_2 does the work. */
public final class AnalyticsCollector extends m3.e_2 {
    public long currentEventTime() {
        return (Long) K();
    }

    public void sendEvent(long eventTime, int eventId, EventCallback callback) {
        L(eventTime, eventId, new m3.c_2(callback.kind));
    }
}
