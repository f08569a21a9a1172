package r2;

/** A data store: a holds the current data; c applies an update to it. */
public final class DataStore {
    public volatile StoreData a;

    public DataStore(Object initial) {
        a = new StoreData(initial);
    }

    /**
     * Runs the update's transform over the current value (as suspend lambda 4), stores what it gives
     * and completes the update's deferred with it, or with the failure; gives Unit.
     */
    public static Object c(DataStore store, StoreUpdate update, xb.Continuation continuation) {
        xb.Continuation then = result -> continuation.resumeWith(done(store, update, result));
        Object result;
        try {
            result = new app.camera.CameraSuspendLambda(update.a, store.a, null).invoke(store, then);
        } catch (Throwable e) {
            result = new tb.Failure(e);
        }
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : done(store, update, result);
    }

    private static Object done(DataStore store, StoreUpdate update, Object result) {
        if (!(result instanceof tb.Failure)) {
            store.a = new StoreData(result);
        }
        update.b.resumeWith(result);
        return kotlin.Unit.INSTANCE;
    }
}
