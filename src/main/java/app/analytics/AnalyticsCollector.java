package app.analytics;

/** The player's analytics collector under this name; m3.AnalyticsEventCollector does the work. */
public final class AnalyticsCollector extends m3.AnalyticsEventCollector {
    public long currentEventTime() {
        return (Long) now();
    }

    public void sendEvent(long eventTime, int eventId, EventCallback callback) {
        publish(eventTime, eventId, new m3.AnalyticsEvent(callback.kind));
    }
}
