/*
 * Forwards a condition to base.Conditions.check, adding no message of its own.
 */
package app.adapter.impl;

public final class StateAssertions {
    public static void checkState(boolean ok) {
        base.Conditions.check(ok);
    }
}
