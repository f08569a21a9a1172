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
public class t1 implements e0_2, z_2, xb.c_2 {
    private static final Object ACTIVE = new Object();
    /** Runs the blocks of this job and of the jobs launched in it; null runs them on the caller. */
    public final Executor executor;
    public final t1 parent;
    private Object state = ACTIVE;
    private final ArrayList<xb.c_2> waiters = new ArrayList<>();
    private final ArrayList<t1> children = new ArrayList<>();
    /** Set where the coroutine suspends: a cancel takes it out of there and resumes it with the failure. */
    private xb.c_2 onCancel;

    public t1(Executor executor, t1 parent) {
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
                result = new tb.g_2(e);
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
        ArrayList<xb.c_2> done;
        ArrayList<t1> kids;
        xb.c_2 cancel;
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
        if (result instanceof tb.g_2) {
            for (t1 child : kids) {
                child.cancel(null);
            }
            if (cancel != null) {
                cancel.resumeWith(result);
            }
        }
        for (xb.c_2 waiter : done) {
            waiter.resumeWith(result);
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        resumeWith(new tb.g_2(cause != null ? cause : new CancellationException("Job was cancelled")));
    }

    @Override
    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    @Override
    public Object join(xb.c_2 continuation) {
        xb.c_2 waiter = result -> continuation.resumeWith(kotlin.Unit.INSTANCE);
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
    public static void cancellable(xb.c_2 continuation, Object lock, Collection<?> waiting, Object waiter) {
        Object context = continuation.getContext();
        if (context instanceof t1) {
            synchronized (context) {
                ((t1) context).onCancel = result -> {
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
    public Object await(xb.c_2 continuation) {
        Object result;
        synchronized (this) {
            if (state == ACTIVE) {
                waiters.add(continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            result = state;
        }
        if (result instanceof tb.g_2) {
            throw sneaky(((tb.g_2) result).exception);
        }
        return result;
    }

    /** Throws any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
