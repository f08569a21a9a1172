/*
 * Creates the camera's threading objects on demand, chosen by kind. Kind 0 starts a new handler
 * thread at the camera's thread priority and returns a Handler on its looper. Any other kind
 * returns the configured executor or, when none is set, a new single-thread pool. Each thread or
 * pool made here is registered with the lifecycle registry as a THREAD resource, together with its
 * cleanup task.
 */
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
                // getClass acts as a null check: a null thread config throws here, before any
                // thread is started.
                this.camera.threadConfig.getClass();
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", this.camera.threadPriority);
                // getLooper returns null for a thread that has not been started, so start must
                // come first.
                handlerThread.start();
                ThreadCleanup threadCleanup = new ThreadCleanup(handlerThread, 1);
                this.lifecycle.register(ResourceKind.THREAD, threadCleanup);
                return new Handler(handlerThread.getLooper());
            default:
                ThreadConfig threadConfig = this.camera.threadConfig;
                Executor executor = threadConfig.executor;
                // An executor from the config is returned without being registered with the
                // lifecycle.
                if (executor == null) {
                    NamedThreadFactory namedThreadFactory = ExecutorUtils.newNamedThreadFactory(ExecutorUtils.DEFAULT_THREAD_FACTORY, "CXCP-Camera-E");
                    int priority = this.camera.threadPriority;
                    Executor pool = Executors.newFixedThreadPool(1, new PriorityThreadFactory(priority, namedThreadFactory));
                    pool.getClass();
                    ExecutorCleanup executorCleanup = new ExecutorCleanup(22, pool);
                    this.lifecycle.register(ResourceKind.THREAD, executorCleanup);
                    executor = pool;
                }
                return executor;
        }
    }
}
