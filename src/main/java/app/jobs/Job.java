package app.jobs;

/** A job whose body runs when it is started, once. */
public final class Job {
    public final Runnable body;
    public boolean started;

    public Job(Runnable body) {
        this.body = body;
    }

    public void start() {
        if (!started) {
            started = true;
            body.run();
        }
    }
}
