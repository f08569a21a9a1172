package app.adapter.impl;

public final class StateAssertions {
    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
