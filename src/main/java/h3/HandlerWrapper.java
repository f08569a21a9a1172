/*
 * Holds one Android Handler fixed at construction; DualHandlerState posts background work through
 * it.
 */
package h3;

import android.os.Handler;

/** Wraps a handler. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
