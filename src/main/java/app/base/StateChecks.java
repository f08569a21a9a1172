/*
 * Passes the state and the message on to UtilityHelpers.throwIllegalStateMessage.
 */
package app.base;

import app.dispatch.UtilityHelpers;

public class StateChecks {
    public static void failWithState(Object state, String message) {
        UtilityHelpers.throwIllegalStateMessage(state, message);
    }
}
