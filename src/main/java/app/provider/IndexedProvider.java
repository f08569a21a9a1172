package app.provider;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

import app.camera2.RootComponent;
import app.camera2.ThreadProvider;
import app.coroutine.DispatcherWrapper;
import app.di.Provider;
import app.lifecycle.ResourceRegistry;
import app.pipe.compat.CaptureCompat;
import app.pipe.compat.MetadataLookup;
import app.pipe.config.PipeThreads;
import app.pipe.inject.PipeComponent;
import app.pipe.inject.PipeContext;
import app.pipe.internal.DevicesImpl;

/** Builds the root component's object number index. */
public final class IndexedProvider implements Provider {
    public final RootComponent component;
    public final int index;
    public final int kind;

    public IndexedProvider(RootComponent component, int index, int kind) {
        this.component = component;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                return component.getContext().getSystemService(CameraManager.class);
            case 2:
                return new ResourceRegistry();
            case 4:
                return component.getContext();
            case 5:
            case 7:
                // The camera's executor (5) and handler (7), their threads registered for cleanup.
                ResourceRegistry registry = (ResourceRegistry) component.lifecycleProvider.get();
                return new ThreadProvider(component.cameraSource, registry, index == 7 ? 0 : 1).create();
            case 8:
                // The camera pipe's threads run its coroutines on the camera's executor.
                return new PipeThreads(new DispatcherWrapper((Executor) component.executorProvider.get()));
            case 9:
                PipeContext context = (PipeContext) ((PipeComponent) component).contextProvider.get();
                return new DevicesImpl(context, new MetadataLookup((CameraManager) component.cameraManagerProvider.get()));
            case 18:
                // The graphs' camera controller is the root's devices.
                return new CaptureCompat(component.deviceProvider.get());
            default:
                // What the root's other bindings build is not part of this program.
                throw new AssertionError(index);
        }
    }
}
