package z;

import android.os.Handler;
import android.os.HandlerThread;

/** Provides a handler on a new started worker thread of the given name. */
public final class HandlerThreadProvider {
    public final String name;

    public HandlerThreadProvider(String name) {
        this.name = name;
    }

    public Handler createHandler() {
        HandlerThread thread = new HandlerThread(this.name);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
