package u;

import java.util.concurrent.RejectedExecutionException;

/** Failures raised by checks. */
public final class CheckFailures {
    /** A handler whose looper is quitting takes no more tasks. */
    public static void rejectedExecution(Object handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
