package e0;

/** Holds b, a callback holder. */
public final class CallbackHolderRef {
    public final Object b;

    public CallbackHolderRef(Object b) {
        this.b = b;
    }
}
