/*
 * Gives a ListenableFuture that is complete from construction: get returns value at once, cancel
 * always fails, and each listener goes straight to its executor.
 */
package p0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is done from the start; of gives one holding a value. */
public class ImmediateFuture implements com.google.common.util.concurrent.ListenableFuture {
    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    public static ImmediateFuture of(Object value) {
        return new ImmediateFuture(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The future is already done, so nothing is queued and the listener is submitted
        // immediately.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // This never waits, so timeout is ignored, and a subclass's override of get applies here
        // too.
        return get();
    }
}
