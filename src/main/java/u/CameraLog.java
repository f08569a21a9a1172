package u;

import android.util.Log;

/** The camera's logger. */
public final class CameraLog {
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Whether errors of the camera pipe (tag CXCP) are logged. */
    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        if (isDebugEnabled(tag)) {
            Log.d(tag, message);
        }
    }

    /** awaitClose: suspends until the producer's channel closes, then runs block; gives Unit. */
    public static Object awaitClose(tc.ProducerScope scope, kotlin.jvm.functions.Function0 block, xb.Continuation continuation) {
        Object closed = scope.channel.awaitClose(result -> {
            block.invoke();
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        });
        if (closed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return closed;
        }
        block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
