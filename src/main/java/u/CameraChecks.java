package u;

/** Checks and coroutine helpers of the camera code. */
public final class CameraChecks {
    /** check: a false condition fails. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** updateData: hands transform to the store as an update and gives the data stored, or throws its failure. */
    public static Object updateData(r2.DataStore store, kotlin.jvm.functions.Function2 transform, xb.Continuation continuation) {
        r2.StoreUpdate update = new r2.StoreUpdate(transform, new rc.CompletableDeferred(null));
        r2.DataStore.applyUpdate(store, update, result -> { });
        return update.deferred.await(continuation);
    }

    /** Completes target with the outcome of deferred (value or failure) once that is done. */
    public static void completeFrom(rc.Deferred deferred, rc.CompletableDeferred target) {
        Object result;
        try {
            result = deferred.await(target::resumeWith);
        } catch (Throwable e) {
            result = new tb.Failure(e);
        }
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            target.resumeWith(result);
        }
    }
}
