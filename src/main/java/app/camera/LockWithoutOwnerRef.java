/*
 * Holds a singleton function reference that adapts CommonFunctions.lockWithoutOwner to Function2:
 * invoke takes a Mutex and a Continuation and acquires the lock with that continuation. The
 * constructor passes arity 2, the owner class, the name and the JVM signature to the ic.g_2 base.
 */
package app.camera;

public final class LockWithoutOwnerRef extends ic.g_2 implements kotlin.jvm.functions.Function2 {
    public static final LockWithoutOwnerRef LOCK_WITHOUT_OWNER;

    static {
        LOCK_WITHOUT_OWNER = new LockWithoutOwnerRef(2, CommonFunctions.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    public LockWithoutOwnerRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);

    }

    public Object invoke(Object mutexArg, Object continuationArg) {
        ad.Mutex mutex = (ad.Mutex) mutexArg;
        xb.Continuation continuation = (xb.Continuation) continuationArg;
        // Either the lock is acquired now, or the suspension marker comes back and the
        // continuation resumes later.
        Object result = mutex.lock(continuation);
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other lock result
        // becomes kotlin.Unit.INSTANCE.
        if (result == suspended) {
            return result;
        }

        return kotlin.Unit.INSTANCE;
    }
}
