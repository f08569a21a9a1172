package m3;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;

/** Collects analytics events: keeps each event flag's last time and hands the event to the listeners. */
public class AnalyticsEventCollector {
    public final SparseArray<Object> eventTimes = new SparseArray<>();
    public final ArrayList<kotlin.jvm.functions.Function1> listeners = new ArrayList<>();

    /** The time of an event that happens now. */
    public Object now() {
        return SystemClock.elapsedRealtime();
    }

    public void publish(Object time, int flag, AnalyticsEvent event) {
        eventTimes.put(flag, time);
        for (kotlin.jvm.functions.Function1 listener : listeners) {
            listener.invoke(event);
        }
    }
}
