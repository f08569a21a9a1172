package xb;

/**
 * A continuation: what runs when a suspended call ends. resumeWith takes the value, or a tb.g_2
 * failure.
 */
public interface c_2 {
    void resumeWith(Object result);

    /** The context this continuation runs in: the rc.t1 job that owns it, when there is one. */
    default Object getContext() {
        return null;
    }
}
