package u9;

/**
 * Shared state of a coroutine. For a receive loop: x the scope, y the handler, z the channel, A the
 * pending count; for camera availability: x the camera manager provider, y the camera threads.
 */
public final class CoroutineState {
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;

    public CoroutineState(Object x, Object y, Object z, Object A) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
