/*
 * Offers a static helper that merges two contexts by calling the first one's plus with the second.
 */
package android.support.v4.media.session;

import app.context.ContextSet;

public final class CoroutineContexts {
    /** Joins two coroutine contexts. */
    public static ContextSet plus(ContextSet first, ContextSet second) {
        return first.plus(second);
    }
}
