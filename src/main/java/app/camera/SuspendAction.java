package app.camera;

/** SuspendTask's blocks under the name that ObservableState.close uses. */
public final class SuspendAction extends SuspendTask {
    public SuspendAction(Object target, xb.Continuation completion, int kind) {
        super(target, completion, kind);
    }
}
