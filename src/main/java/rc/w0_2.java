package rc;

import java.util.concurrent.Executor;

/** A dispatcher that runs coroutines on an executor. */
public class w0_2 extends w_2 {
    public final Executor a;

    public w0_2(Executor a) {
        this.a = a;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(command);
    }
}
