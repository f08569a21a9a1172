/*
 * Exposes a fixed ContextSet as a ScopeHandle; the context is set once and never replaced.
 */
package app.scope;

import app.context.ContextSet;
import app.coroutine.ScopeHandle;

/** A coroutine scope over context. */
public final class BoundScope implements ScopeHandle {
    public final ContextSet context;

    public BoundScope(ContextSet context) {
        this.context = context;
    }
}
