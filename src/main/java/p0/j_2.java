package p0;

import java.util.concurrent.ExecutionException;

/** A future that is done from the start with a failure: get throws with the throwable a. */
public final class j_2 extends h_2 {
    public final int kind;

    public j_2(int kind, Object a) {
        super(a);
        this.kind = kind;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException((Throwable) a);
    }
}
