package app.provider;

import app.camera2.RootComponent;
import app.di.Provider;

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
            case 4:
                return component.getContext();
            default:
                // What the root's other bindings build is not part of this program.
                throw new AssertionError(index);
        }
    }
}
