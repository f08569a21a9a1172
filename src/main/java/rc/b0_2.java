package rc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/** Starting coroutines (launch, runBlocking) and waiting for jobs. */
public final class b0_2 {
    private static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * launch: starts block as a child job of the scope's job, on the executor of the given context
     * or else of the scope's. start and mask take the defaults.
     */
    public static t1 launch(z_2 scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        Object scopeContext = scope.getCoroutineContext();
        t1 job = new t1(executor(context != null ? context : scopeContext), scopeContext instanceof t1 ? (t1) scopeContext : null);
        job.start(block);
        return job;
    }

    /**
     * runBlocking: runs block on the context's executor and waits for its result, which it returns
     * or throws. An interrupt of the waiting thread cancels the block and throws
     * InterruptedException.
     */
    public static Object runBlocking(Object context, kotlin.jvm.functions.Function2 block) {
        t1 job = new t1(executor(context), null);
        CountDownLatch done = new CountDownLatch(1);
        job.start(block);
        if (job.join(result -> done.countDown()) == SUSPENDED) {
            try {
                done.await();
            } catch (InterruptedException e) {
                job.cancel(null);
                throw t1.sneaky(e);
            }
        }
        return job.await(null);
    }

    /** ensureActive: throws when the context's job is cancelled or done. */
    public static void ensureActive(Object context) {
        if (context instanceof m1_2 && !((m1_2) context).isActive()) {
            throw new CancellationException("Job was cancelled");
        }
    }

    /** joinAll: Unit once every job is done, suspending until then. */
    public static Object joinAll(Collection jobs, xb.c_2 continuation) {
        for (Object job : jobs) {
            Object joined = ((m1_2) job).join(result -> {
                Object rest = joinAll(jobs, continuation);
                if (rest != SUSPENDED) {
                    continuation.resumeWith(rest);
                }
            });
            if (joined == SUSPENDED) {
                return SUSPENDED;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** awaitAll: the list of the deferreds' values once all are done; a failed one throws. */
    public static Object awaitAll(Collection deferreds, xb.c_2 continuation) {
        Object joined = joinAll(deferreds, result -> {
            Object values;
            try {
                values = values(deferreds);
            } catch (Throwable e) {
                values = new tb.g_2(e);
            }
            continuation.resumeWith(values);
        });
        return joined == SUSPENDED ? SUSPENDED : values(deferreds);
    }

    private static ArrayList values(Collection deferreds) {
        ArrayList values = new ArrayList(deferreds.size());
        for (Object deferred : deferreds) {
            values.add(((e0_2) deferred).await(null));
        }
        return values;
    }

    private static Executor executor(Object context) {
        return context instanceof t1 ? ((t1) context).executor : (Executor) context;
    }
}
