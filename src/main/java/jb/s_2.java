package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class s_2 {
    public final Double a;
    public final Double b;
    public final long c;

    public s_2(Double a, Double b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
