package m3;

/** An analytics event of the given kind. */
public final class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
