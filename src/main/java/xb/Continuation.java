package xb;

/**
 * A continuation: what runs when a suspended call ends. resumeWith takes the value, or a tb.Failure
 * failure.
 */
public interface Continuation {
    void resumeWith(Object result);

    /** The context this continuation runs in: the rc.JobCoroutine job that owns it, when there is one. */
    default Object getContext() {
        return null;
    }
}
