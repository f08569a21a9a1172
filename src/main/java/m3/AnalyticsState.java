package m3;

/** Keeps the state that a player's analytics events report: the last error, the load data and counters y and z. */
public final class AnalyticsState implements AnalyticsListener {
    public e3.PlaybackError lastError;
    public Object loadData;
    public int y;
    public int z;
}
