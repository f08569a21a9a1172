package ad;

import java.util.ArrayDeque;

/** A mutex for suspending code: lock locks it or suspends until it is handed over, unlock unlocks it. */
public class Mutex {
    private boolean locked;
    private final ArrayDeque<xb.Continuation> waiters = new ArrayDeque<>();

    /** Locks and gives Unit, or, while another holds the lock, queues the continuation and suspends. */
    public Object lock(xb.Continuation continuation) {
        synchronized (this) {
            if (locked) {
                waiters.add(continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            locked = true;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Unlocks, handing the lock to the first waiter, which then resumes. */
    public void unlock(Object owner) {
        xb.Continuation next;
        synchronized (this) {
            if (!locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            next = waiters.poll();
            locked = next != null;
        }
        if (next != null) {
            next.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
