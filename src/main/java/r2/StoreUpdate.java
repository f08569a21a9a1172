package r2;

/** An update of a store: transform, and deferred, completed with the stored value or the failure. */
public final class StoreUpdate {
    public final kotlin.jvm.functions.Function2 transform;
    public final rc.CompletableDeferred deferred;

    public StoreUpdate(kotlin.jvm.functions.Function2 transform, rc.CompletableDeferred deferred) {
        this.transform = transform;
        this.deferred = deferred;
    }
}
