package m3;

/** Listens to a player's analytics events. */
public interface AnalyticsListener {
}
