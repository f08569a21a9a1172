package m3;

/** An analytics event of the given kind. */
public final class AnalyticsEvent {
    public final int a;

    public AnalyticsEvent(int a) {
        this.a = a;
    }
}
