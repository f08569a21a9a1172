/*
 * Lists the kinds of resource that cleanups are registered under.
 */
package app.lifecycle;

public enum ResourceKind {
    THREAD
}
