package session;

/** Work posted to a period's handler; kind 0 marks that the extractor has declared all tracks. */
public final class SessionTask implements Runnable {
    public final StreamPeriod period;

    public SessionTask(StreamPeriod period, int kind) {
        this.period = period;
    }

    @Override
    public void run() {
        this.period.tracksEnded = true;
    }
}
