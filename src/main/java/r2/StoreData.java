package r2;

/** The data of a store: its value. */
public final class StoreData {
    public final Object value;

    public StoreData(Object value) {
        this.value = value;
    }
}
