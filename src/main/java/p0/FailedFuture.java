package p0;

import java.util.concurrent.ExecutionException;

/** A future that is done from the start with a failure: get throws with the throwable held as its value. */
public final class FailedFuture extends ImmediateFuture {
    public final int kind;

    public FailedFuture(int kind, Object failure) {
        super(failure);
        this.kind = kind;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException((Throwable) value);
    }
}
