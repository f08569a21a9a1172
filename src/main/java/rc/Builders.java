package rc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/** Starting coroutines (launch, runBlocking) and waiting for jobs. */
public final class Builders {
    private static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * launch: starts block as a child job of the scope's job, on the executor of the given context
     * or else of the scope's. start and mask take the defaults.
     */
    public static JobCoroutine launch(CoroutineScope scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        Object scopeContext = scope.getCoroutineContext();
        JobCoroutine job = new JobCoroutine(executor(context != null ? context : scopeContext), scopeContext instanceof JobCoroutine ? (JobCoroutine) scopeContext : null);
        job.start(block);
        return job;
    }

    /**
     * runBlocking: runs block on the context's executor and waits for its result, which it returns
     * or throws. An interrupt of the waiting thread cancels the block and throws
     * InterruptedException.
     */
    public static Object runBlocking(Object context, kotlin.jvm.functions.Function2 block) {
        JobCoroutine job = new JobCoroutine(executor(context), null);
        CountDownLatch done = new CountDownLatch(1);
        job.start(block);
        if (job.join(result -> done.countDown()) == SUSPENDED) {
            try {
                done.await();
            } catch (InterruptedException e) {
                job.cancel(null);
                throw JobCoroutine.sneaky(e);
            }
        }
        return job.await(null);
    }

    /** ensureActive: throws when the context's job is cancelled or done. */
    public static void ensureActive(Object context) {
        if (context instanceof Job && !((Job) context).isActive()) {
            throw new CancellationException("Job was cancelled");
        }
    }

    /** joinAll: Unit once every job is done, suspending until then. */
    public static Object joinAll(Collection jobs, xb.Continuation continuation) {
        for (Object job : jobs) {
            Object joined = ((Job) job).join(result -> {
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
    public static Object awaitAll(Collection deferreds, xb.Continuation continuation) {
        Object joined = joinAll(deferreds, result -> {
            Object values;
            try {
                values = values(deferreds);
            } catch (Throwable e) {
                values = new tb.Failure(e);
            }
            continuation.resumeWith(values);
        });
        return joined == SUSPENDED ? SUSPENDED : values(deferreds);
    }

    private static ArrayList values(Collection deferreds) {
        ArrayList values = new ArrayList(deferreds.size());
        for (Object deferred : deferreds) {
            values.add(((Deferred) deferred).await(null));
        }
        return values;
    }

    private static Executor executor(Object context) {
        return context instanceof JobCoroutine ? ((JobCoroutine) context).executor : (Executor) context;
    }
}
