package r2;

/** What a store's initializers work on: the store. */
public final class InitializerApi {
    public final DataStore store;

    public InitializerApi(DataStore store) {
        this.store = store;
    }
}
