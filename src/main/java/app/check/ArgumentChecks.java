/*
 * Reports an illegal argument with the message through qb.PreconditionFailures.
 */
package app.check;

public final class ArgumentChecks {
    public static void fail(String message) {
        qb.PreconditionFailures.illegalArgument(message);
    }
}
