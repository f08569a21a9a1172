package app.base;

public class StateChecks {
    public static void failWithState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
