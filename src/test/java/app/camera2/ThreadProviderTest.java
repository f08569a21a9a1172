/*
 * Checks that the root's thread providers create a named handler thread and a named pool thread at
 * the configured priority, that an executor supplied in ThreadConfig is returned as is, and that
 * the created threads register cleanups in the ResourceRegistry that stop them when run.
 */
package app.camera2;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Process;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ContextConfig;
import app.config.ThreadConfig;
import app.lifecycle.ResourceKind;
import app.lifecycle.ResourceRegistry;
import app.scope.AppScope;
import app.source.CameraSource;

@RunWith(RobolectricTestRunner.class)
public class ThreadProviderTest {
    @Test
    public void handlerAndExecutor() throws Exception {
        // A null executor makes the root create its own threads, here at display priority.
        CameraSource camera = new CameraSource(new ThreadConfig(null), Process.THREAD_PRIORITY_DISPLAY);
        RootComponent root = new RootComponent(new AppScope(new ContextConfig(RuntimeEnvironment.getApplication())), camera);
        ResourceRegistry registry = (ResourceRegistry) root.lifecycleProvider.get();
        Handler handler = (Handler) root.handlerProvider.get();
        Thread handlerThread = handler.getLooper().getThread();
        assertEquals("CXCP-Camera-H", handlerThread.getName());
        assertTrue(handlerThread.isAlive());

        ExecutorService pool = (ExecutorService) root.executorProvider.get();
        String ran = pool.submit(() -> Thread.currentThread().getName() + " "
                + Process.getThreadPriority(Process.myTid())).get();
        assertEquals("CXCP-Camera-E01 " + Process.THREAD_PRIORITY_DISPLAY, ran);

        Executor given = Runnable::run;
        CameraSource supplied = new CameraSource(new ThreadConfig(given), 0);
        // The two cleanups counted below belong to the handler thread and the pool; the supplied
        // executor adds none.
        assertSame(given, new ThreadProvider(supplied, registry, 1).create());

        List<Runnable> cleanups = registry.cleanups.get(ResourceKind.THREAD);
        assertEquals(2, cleanups.size());
        cleanups.forEach(Runnable::run);
        // Waits up to five seconds for the handler thread to end after its cleanup has run.
        handlerThread.join(5000);
        assertFalse(handlerThread.isAlive());
        assertTrue(pool.isShutdown());
    }
}
