/*
 * Runs func with a callback that resumes the caller with func's value. If func suspends, a timer
 * also resumes the caller with null after timeoutMs. A shared AtomicBoolean lets only the first of
 * the two resume the caller, so a late value or a late timeout does nothing. Timers of every task
 * share one daemon thread.
 */
package app.camera;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs func as block(scope, continuation) with a timeout: no value within timeoutMs gives null. */
public final class BlockingTimeoutTask implements kotlin.jvm.functions.Function2 {
    /**
     * A daemon thread, so pending timeouts never keep the JVM alive; every task's timeouts wait in
     * this one queue.
     */
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CXCP-Timeout");
        thread.setDaemon(true);
        return thread;
    });
    public final AsyncBridge bridge;
    public final kotlin.jvm.functions.Function1 func;
    public final long timeoutMs;
    public final xb.Continuation completion;

    public BlockingTimeoutTask(AsyncBridge bridge, kotlin.jvm.functions.Function1 func, long timeoutMs, xb.Continuation completion) {
        this.bridge = bridge;
        this.func = func;
        this.timeoutMs = timeoutMs;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        xb.Continuation caller = (xb.Continuation) continuation;
        // Whichever comes first, the value or the timeout, resumes the caller.
        AtomicBoolean resumed = new AtomicBoolean();
        Object result = this.func.invoke((xb.Continuation) value -> {
            if (resumed.compareAndSet(false, true)) {
                caller.resumeWith(value);
            }
        });
        // A value returned at once goes straight back to the caller, so a timer is scheduled only
        // when func suspends.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            TIMER.schedule(() -> {
                if (resumed.compareAndSet(false, true)) {
                    caller.resumeWith(null);
                }
            }, this.timeoutMs, TimeUnit.MILLISECONDS);
        }
        return result;
    }
}
