package r2;

/** An update of a store: transform a, and b, completed with the stored value or the failure. */
public final class StoreUpdate {
    public final kotlin.jvm.functions.Function2 a;
    public final rc.CompletableDeferred b;

    public StoreUpdate(kotlin.jvm.functions.Function2 a, rc.CompletableDeferred b) {
        this.a = a;
        this.b = b;
    }
}
