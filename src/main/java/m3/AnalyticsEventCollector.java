package m3;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;

/** Collects analytics events: keeps each event flag's last time and hands the event to the listeners. */
public class AnalyticsEventCollector {
    public final SparseArray<Object> a = new SparseArray<>();
    public final ArrayList<kotlin.jvm.functions.Function1> b = new ArrayList<>();

    /** The time of an event that happens now. */
    public Object K() {
        return SystemClock.elapsedRealtime();
    }

    public void L(Object time, int flag, AnalyticsEvent event) {
        a.put(flag, time);
        for (kotlin.jvm.functions.Function1 listener : b) {
            listener.invoke(event);
        }
    }
}
