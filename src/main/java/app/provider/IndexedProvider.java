package app.provider;

import app.camera2.RootComponent;
import app.camera2.ThreadProvider;
import app.di.Provider;
import app.lifecycle.ResourceRegistry;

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
            case 2:
                return new ResourceRegistry();
            case 4:
                return component.getContext();
            case 5:
            case 7:
                // The camera's executor (5) and handler (7), their threads registered for cleanup.
                ResourceRegistry registry = (ResourceRegistry) component.lifecycleProvider.get();
                return new ThreadProvider(component.cameraSource, registry, index == 7 ? 0 : 1).create();
            default:
                // What the root's other bindings build is not part of this program.
                throw new AssertionError(index);
        }
    }
}
