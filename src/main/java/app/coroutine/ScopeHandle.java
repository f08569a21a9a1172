/*
 * An interface with no methods, so it only marks the types that implement it.
 */
package app.coroutine;

public interface ScopeHandle {
}
