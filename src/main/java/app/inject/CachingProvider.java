package app.inject;

/** Builds its delegate's value once, on the first get(), and gives that value from then on. */
public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public app.di.Provider delegate;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    // The value is kept, so the delegate is no longer needed.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
