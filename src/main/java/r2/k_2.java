package r2;

/** What a store's initializers work on: the store a. */
public final class k_2 {
    public final c0_2 a;

    public k_2(c0_2 a) {
        this.a = a;
    }
}
