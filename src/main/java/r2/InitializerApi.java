package r2;

/** What a store's initializers work on: the store a. */
public final class InitializerApi {
    public final DataStore a;

    public InitializerApi(DataStore a) {
        this.a = a;
    }
}
