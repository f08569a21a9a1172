/*
 * Holds the coroutine scopes, dispatchers and executor that camera code shares, and builds a main
 * Handler and a worker Handler lazily on first use. The two lazies are set up in the constructor,
 * and only getMainHandler reads one of them here. runBlockingOrNull blocks the calling thread on
 * ioContext while a BlockingTimeoutTask runs func with the given timeout. If the thread is
 * interrupted, it returns null instead of a value.
 */
package app.camera;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

import rc.ExecutorDispatcher;

public final class AsyncBridge {

    public final rc.CoroutineScope ioScope;
    public final rc.CoroutineScope mainScope;
    public final ExecutorDispatcher ioContext;
    public final ExecutorDispatcher mainContext;
    public final Executor executor;
    public final ExecutorDispatcher defaultContext;
    public final kotlin.Lazy mainHandlerLazy;
    public final kotlin.Lazy workHandlerLazy;

    public AsyncBridge(rc.CoroutineScope ioScope, rc.CoroutineScope mainScope, Executor ioExecutor, ExecutorDispatcher ioContext, Executor mainExecutor, ExecutorDispatcher mainContext, Executor executor, ExecutorDispatcher defaultContext, kotlin.jvm.functions.Function0 mainHandlerFactory, z.HandlerThreadProvider workerThreadProvider) {
        // getClass makes a null scope fail with NullPointerException before any field is assigned.
        ioScope.getClass();
        mainScope.getClass();
        this.ioScope = ioScope;
        this.mainScope = mainScope;
        this.ioContext = ioContext;
        this.mainContext = mainContext;
        this.executor = executor;
        this.defaultContext = defaultContext;
        // kotlin.Lazy defers each initializer, so neither the factory nor the thread provider runs
        // until the first getValue.
        this.mainHandlerLazy = kotlin.LazyKt.lazy(new LazyInitializer(0, mainHandlerFactory));
        this.workHandlerLazy = kotlin.LazyKt.lazy(new LazyInitializer(1, workerThreadProvider));
    }

    /**
     * The first call creates the Handler through mainHandlerLazy, and later calls get that same
     * instance back.
     */
    public final Handler getMainHandler() {
        return (Handler) this.mainHandlerLazy.getValue();
    }

    public final Object runBlockingOrNull(long timeoutInMs, kotlin.jvm.functions.Function1 func) {
        try {
            // the blocking call may throw InterruptedException without declaring it
            if (false) {
                throw (InterruptedException) null;
            }
            // runBlocking holds the current thread until the task finishes, so calling this on a
            // thread that ioContext needs for its own work would stall.
            return rc.Builders.runBlocking(this.ioContext, new BlockingTimeoutTask(this, func, timeoutInMs, null));
        } catch (InterruptedException ex) {
            // Only interruption is caught here, and any other exception from the task reaches the
            // caller.
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", ex);
            return null;
        }
    }
}
