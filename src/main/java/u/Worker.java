package u;

/** A worker: y is its job. */
public final class Worker {
    public final rc.Job y;

    public Worker(rc.Job y) {
        this.y = y;
    }
}
