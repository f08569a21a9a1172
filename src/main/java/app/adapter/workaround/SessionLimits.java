/*
 * An empty class whose instances carry no limit values.
 */
package app.adapter.workaround;

public final class SessionLimits {
}
