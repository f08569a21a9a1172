package rc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A job and its coroutine: launch and runBlocking start a block in one, and a scope built from an
 * executor and a parent (both may be null) is one with no block. Cancelling a job cancels its
 * children.
 */
public class JobCoroutine implements Deferred, CoroutineScope, xb.Continuation {
    private static final Object ACTIVE = new Object();
    /** Runs the blocks of this job and of the jobs launched in it; null runs them on the caller. */
    public final Executor executor;
    public final JobCoroutine parent;
    private Object state = ACTIVE;
    private final ArrayList<xb.Continuation> waiters = new ArrayList<>();
    private final ArrayList<JobCoroutine> children = new ArrayList<>();
    /** Set where the coroutine suspends: a cancel takes it out of there and resumes it with the failure. */
    private xb.Continuation onCancel;

    public JobCoroutine(Executor executor, JobCoroutine parent) {
        this.executor = executor;
        this.parent = parent;
        if (parent != null) {
            synchronized (parent) {
                if (parent.state == ACTIVE) {
                    parent.children.add(this);
                    return;
                }
            }
            cancel(null);
        }
    }

    /** Runs block(this, this) on the executor; a job cancelled before that skips it. */
    public final void start(kotlin.jvm.functions.Function2 block) {
        Runnable run = () -> {
            if (!isActive()) {
                return;
            }
            Object result;
            try {
                result = block.invoke(this, this);
            } catch (Throwable e) {
                result = new tb.Failure(e);
            }
            if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                resumeWith(result);
            }
        };
        if (executor == null) {
            run.run();
        } else {
            executor.execute(run);
        }
    }

    @Override
    public Object getCoroutineContext() {
        return this;
    }

    @Override
    public Object getContext() {
        return this;
    }

    @Override
    public void resumeWith(Object result) {
        ArrayList<xb.Continuation> done;
        ArrayList<JobCoroutine> kids;
        xb.Continuation cancel;
        synchronized (this) {
            if (state != ACTIVE) {
                return;
            }
            state = result;
            cancel = onCancel;
            done = new ArrayList<>(waiters);
            kids = new ArrayList<>(children);
            waiters.clear();
            children.clear();
        }
        if (parent != null) {
            synchronized (parent) {
                parent.children.remove(this);
            }
        }
        // A failed or cancelled job takes its children with it.
        if (result instanceof tb.Failure) {
            for (JobCoroutine child : kids) {
                child.cancel(null);
            }
            if (cancel != null) {
                cancel.resumeWith(result);
            }
        }
        for (xb.Continuation waiter : done) {
            waiter.resumeWith(result);
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        resumeWith(new tb.Failure(cause != null ? cause : new CancellationException("Job was cancelled")));
    }

    @Override
    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    @Override
    public Object join(xb.Continuation continuation) {
        xb.Continuation waiter = result -> continuation.resumeWith(kotlin.Unit.INSTANCE);
        synchronized (this) {
            if (state != ACTIVE) {
                return kotlin.Unit.INSTANCE;
            }
            waiters.add(waiter);
        }
        cancellable(continuation, this, waiters, waiter);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Lets a cancel of continuation's job, while waiter waits in waiting (guarded by lock), take it
     * out and resume continuation with the cancellation.
     */
    public static void cancellable(xb.Continuation continuation, Object lock, Collection<?> waiting, Object waiter) {
        Object context = continuation.getContext();
        if (context instanceof JobCoroutine) {
            synchronized (context) {
                ((JobCoroutine) context).onCancel = result -> {
                    boolean removed;
                    synchronized (lock) {
                        removed = waiting.remove(waiter);
                    }
                    if (removed) {
                        continuation.resumeWith(result);
                    }
                };
            }
        }
    }

    @Override
    public Object await(xb.Continuation continuation) {
        Object result;
        synchronized (this) {
            if (state == ACTIVE) {
                waiters.add(continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            result = state;
        }
        if (result instanceof tb.Failure) {
            throw sneaky(((tb.Failure) result).exception);
        }
        return result;
    }

    /** Throws any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
