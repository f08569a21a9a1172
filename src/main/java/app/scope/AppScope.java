/*
 * Wraps a single module object, fixed when the scope is built.
 */
package app.scope;

public final class AppScope {
    public final Object module;

    public AppScope(Object module) {
        this.module = module;
    }
}
