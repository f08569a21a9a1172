package app.work;

/** A piece of work that DispatchTask kind 23 runs. */
public final class WorkItem {
    public final Runnable work;

    public WorkItem(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
