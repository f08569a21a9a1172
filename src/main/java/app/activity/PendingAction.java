package app.activity;

/** An action run at most once by DispatchTask kind 6. */
public final class PendingAction {
    public Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }
}
