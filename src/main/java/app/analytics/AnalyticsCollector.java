package app.analytics;

/** The player's analytics collector under this name; m3.AnalyticsEventCollector does the work. */
public final class AnalyticsCollector extends m3.AnalyticsEventCollector {
    public long currentEventTime() {
        return (Long) K();
    }

    public void sendEvent(long eventTime, int eventId, EventCallback callback) {
        L(eventTime, eventId, new m3.AnalyticsEvent(callback.kind));
    }
}
