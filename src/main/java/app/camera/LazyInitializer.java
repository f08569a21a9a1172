package app.camera;

/** Kind 0 makes the main handler with its factory, kind 1 the worker handler with its provider. */
public final class LazyInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object factory;

    public LazyInitializer(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return ((kotlin.jvm.functions.Function0) this.factory).invoke();
        }
        return ((z.HandlerThreadProvider) this.factory).createHandler();
    }
}
