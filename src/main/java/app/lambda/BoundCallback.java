package app.lambda;

/** Kind 13 binds a camera component to its app component. */
public final class BoundCallback {
    public final int kind;
    public final Object target;
    public final Object state;

    public BoundCallback(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }
}
