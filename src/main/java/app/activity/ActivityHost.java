package app.activity;

/** The host of an activity, signalled by DispatchTask kind 7 once the activity is ready. */
public final class ActivityHost {
    public boolean ready;

    public static void handleReady(ActivityHost host) {
        host.ready = true;
    }
}
