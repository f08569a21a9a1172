package zb;

/**
 * A suspend lambda: i makes a fresh instance bound to a completion, k runs its state machine.
 * A body that suspends returns yb.a_2.COROUTINE_SUSPENDED and is resumed through resumeWith,
 * which runs k again and hands the final result (or failure) to the completion.
 */
public abstract class g_2 implements xb.c_2 {
    public final int arity;
    public final xb.c_2 completion;

    public g_2(int arity, xb.c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public xb.c_2 i(Object value, xb.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object k(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = k(result);
            if (outcome == yb.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = new tb.g_2(e);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public Object getContext() {
        return completion != null ? completion.getContext() : null;
    }
}
