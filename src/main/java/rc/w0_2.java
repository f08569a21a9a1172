package rc;

import java.util.concurrent.Executor;

/** A dispatcher that runs coroutines on an executor. */
public class w0_2 extends w_2 {
    public final Executor executor;

    public w0_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
