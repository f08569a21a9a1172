package u;

/** A worker: y is its job. */
public final class w1 {
    public final rc.Job y;

    public w1(rc.Job y) {
        this.y = y;
    }
}
