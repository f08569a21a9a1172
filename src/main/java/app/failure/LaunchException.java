package app.failure;

/** A UI that could not be launched. */
public final class LaunchException extends Exception {
    public LaunchException(String message) {
        super(message);
    }
}
