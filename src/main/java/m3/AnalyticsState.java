package m3;

/** Keeps the state that a player's analytics events report: last error o, load data w, counters y and z. */
public final class AnalyticsState implements AnalyticsListener {
    public e3.PlaybackError o;
    public Object w;
    public int y;
    public int z;
}
