package x;

/** A query's answer: a is 1 supported, 2 not supported, else unknown. */
public final class g0_2 {
    public final int a;

    public g0_2(int a) {
        this.a = a;
    }
}
