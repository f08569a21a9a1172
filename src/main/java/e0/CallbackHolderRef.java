package e0;

/** Holds a callback holder. */
public final class CallbackHolderRef {
    public final Object holder;

    public CallbackHolderRef(Object holder) {
        this.holder = holder;
    }
}
