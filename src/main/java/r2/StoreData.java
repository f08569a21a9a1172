package r2;

/** The data of a store: its value b. */
public final class StoreData {
    public final Object b;

    public StoreData(Object b) {
        this.b = b;
    }
}
