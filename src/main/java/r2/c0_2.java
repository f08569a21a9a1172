package r2;

/** A data store: a holds the current data; c applies an update to it. */
public final class c0_2 {
    public volatile d_2 a;

    public c0_2(Object initial) {
        a = new d_2(initial);
    }

    /**
     * Runs the update's transform over the current value (as suspend lambda 4), stores what it gives
     * and completes the update's deferred with it, or with the failure; gives Unit.
     */
    public static Object c(c0_2 store, n0_2 update, xb.Continuation continuation) {
        xb.Continuation then = result -> continuation.resumeWith(done(store, update, result));
        Object result;
        try {
            result = new app.camera.CameraSuspendLambda(update.a, store.a, null).invoke(store, then);
        } catch (Throwable e) {
            result = new tb.Failure(e);
        }
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : done(store, update, result);
    }

    private static Object done(c0_2 store, n0_2 update, Object result) {
        if (!(result instanceof tb.Failure)) {
            store.a = new d_2(result);
        }
        update.b.resumeWith(result);
        return kotlin.Unit.INSTANCE;
    }
}
