package media;

import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    // An unset time (-9223372036854775807) stays unset.
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000;
    }

    public static long usToMs(long us) {
        return us == -9223372036854775807L ? us : us / 1000;
    }

    // A handler on this thread's looper, or on the main looper when this thread has none.
    public static Handler create(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
