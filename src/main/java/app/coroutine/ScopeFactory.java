/*
 * Wraps the given context set in a new BoundScope on each call.
 */
package app.coroutine;

import app.context.ContextSet;
import app.scope.BoundScope;

public final class ScopeFactory {
    public static BoundScope create(ContextSet context) {
        return new BoundScope(context);
    }
}
