package app.holder;

import app.inject.Provider;
import app.provide.LazyRef;

/**
 * Kind 26 stands for a binding whose provider is set after the bindings that need it are built,
 * so that two bindings can refer to each other.
 */
public final class DelegateHolder implements Provider, LazyRef {
    public final int kind;
    public final boolean flag;
    public app.di.Provider delegate;

    public DelegateHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public static void setDelegate(DelegateHolder holder, app.di.Provider delegate) {
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        holder.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
