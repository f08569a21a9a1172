package app.camera2;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.camera.NamedThreadFactory;
import app.camera.ExecutorUtils;
import app.camera.PriorityThreadFactory;

import app.config.ThreadConfig;

import app.lifecycle.ResourceKind;
import app.lifecycle.ResourceRegistry;

import app.source.CameraSource;

import app.supply.InstanceFactory;

import app.task.ThreadCleanup;

import app.work.ExecutorCleanup;

/**
 * Kind 0 makes a camera Handler, and any other kind yields an Executor.
 */
public final class ThreadProvider implements InstanceFactory {
    public final int kind;
    public final CameraSource camera;
    public final ResourceRegistry lifecycle;

    public ThreadProvider(CameraSource camera, ResourceRegistry lifecycle, int kind) {
        this.kind = kind;
        this.camera = camera;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                Object obj = this.camera;
                ((ThreadConfig) ((CameraSource) obj).threadConfig).getClass();
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", ((CameraSource) obj).threadPriority);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                handlerThread.start();
                ThreadCleanup threadCleanup = new ThreadCleanup(handlerThread, 1);
                // Each Handler built here gets its own started thread, registered under THREAD.
                this.lifecycle.register(ResourceKind.THREAD, threadCleanup);
                Handler handler = new Handler(handlerThread.getLooper());
                return handler;
            default:
                Object obj2 = this.camera;
                ThreadConfig threadConfig = (ThreadConfig) ((CameraSource) obj2).threadConfig;
                Executor executor = threadConfig.executor;
                // A supplied executor is returned as is and never registered. Only the
                // single-thread default pool, named and prioritised like the handler thread, is
                // registered under THREAD.
                if (executor == null) {
                    NamedThreadFactory defaultThreadFactory = ExecutorUtils.newNamedThreadFactory(ExecutorUtils.DEFAULT_THREAD_FACTORY, "CXCP-Camera-E");
                    int priority = ((CameraSource) obj2).threadPriority;
                    Executor newFixedThreadPool = Executors.newFixedThreadPool(1, new PriorityThreadFactory(priority, defaultThreadFactory));
                    newFixedThreadPool.getClass();
                    ExecutorCleanup executorCleanup = new ExecutorCleanup(22, newFixedThreadPool);
                    this.lifecycle.register(ResourceKind.THREAD, executorCleanup);
                    executor = newFixedThreadPool;
                }
                return executor;
        }
    }
}
