package zb;

import java.util.concurrent.CancellationException;

/**
 * A suspend lambda: create makes a fresh instance bound to a completion, invokeSuspend runs its
 * state machine.
 * A body that suspends returns COROUTINE_SUSPENDED and is resumed through resumeWith,
 * which runs invokeSuspend again and hands the final result (or failure) to the completion.
 */
public abstract class SuspendLambda implements xb.Continuation {
    public final int arity;
    public final xb.Continuation completion;

    public SuspendLambda(int arity, xb.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public xb.Continuation create(Object value, xb.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    /** Runs the body on the dispatcher of its job, if any; a cancelled job's body goes on with the cancellation. */
    @Override
    public void resumeWith(Object result) {
        Object context = getContext();
        if (context instanceof rc.JobCoroutine && ((rc.JobCoroutine) context).executor != null) {
            ((rc.JobCoroutine) context).executor.execute(() -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        Object outcome;
        try {
            Object context = getContext();
            if (context instanceof rc.JobCoroutine && !((rc.JobCoroutine) context).isActive() && !(result instanceof tb.Failure)) {
                result = new tb.Failure(new CancellationException("Job was cancelled"));
            }
            outcome = invokeSuspend(result);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = new tb.Failure(e);
        }
        // A completion that is a body too runs here, already on its dispatcher.
        if (completion instanceof SuspendLambda) {
            ((SuspendLambda) completion).run(outcome);
        } else {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public Object getContext() {
        return completion != null ? completion.getContext() : null;
    }
}
