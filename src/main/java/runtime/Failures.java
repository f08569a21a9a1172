package runtime;

public final class Failures {
    // Lifecycle callbacks cannot be registered in this build, so meeting one is a failure.
    public static void raise() {
        throw new UnsupportedOperationException("Fragment lifecycle callbacks are not supported");
    }
}
