/*
 * Forwards a message to qb.PreconditionFailures.illegalArgument and adds nothing of its own.
 */
package app.adapter.impl;

public final class Failures {
    public static void fail(String message) {
        qb.PreconditionFailures.illegalArgument(message);
    }
}
