package r2;

/** A data store: data holds the current data; applyUpdate applies an update to it. */
public final class DataStore {
    public volatile StoreData data;

    public DataStore(Object initial) {
        data = new StoreData(initial);
    }

    /**
     * Runs the update's transform over the current value (as suspend lambda 4), stores what it gives
     * and completes the update's deferred with it, or with the failure; gives Unit.
     */
    public static Object applyUpdate(DataStore store, StoreUpdate update, xb.Continuation continuation) {
        xb.Continuation then = result -> continuation.resumeWith(done(store, update, result));
        Object result;
        try {
            result = new app.camera.CameraSuspendLambda(update.transform, store.data, null).invoke(store, then);
        } catch (Throwable e) {
            result = new tb.Failure(e);
        }
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : done(store, update, result);
    }

    private static Object done(DataStore store, StoreUpdate update, Object result) {
        if (!(result instanceof tb.Failure)) {
            store.data = new StoreData(result);
        }
        update.deferred.resumeWith(result);
        return kotlin.Unit.INSTANCE;
    }
}
