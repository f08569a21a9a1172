package u;

/** A worker and its job. */
public final class Worker {
    public final rc.Job job;

    public Worker(rc.Job job) {
        this.job = job;
    }
}
