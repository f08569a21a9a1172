package u;

import java.util.concurrent.RejectedExecutionException;

/** Failures raised by checks. */
public final class y0_2 {
    /** A handler whose looper is quitting takes no more tasks. */
    public static void c(Object handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    public static void t(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
