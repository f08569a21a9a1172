package u;

/** A worker: y is its job. */
public final class w1 {
    public final rc.m1_2 y;

    public w1(rc.m1_2 y) {
        this.y = y;
    }
}
