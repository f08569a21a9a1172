/*
 * An empty final class; ChildJob holds one as its parent.
 */
package app.coroutine;

public final class JobHandle {
}
