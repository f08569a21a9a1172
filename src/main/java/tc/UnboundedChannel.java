package tc;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.NoSuchElementException;

/** An unbounded channel: offer sends (false once closed), receive receives, close closes (with a producer's failure, or null), awaitClose waits for the close. */
public class UnboundedChannel {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private final ArrayDeque<xb.Continuation> receivers = new ArrayDeque<>();
    private final ArrayList<xb.Continuation> closeWaiters = new ArrayList<>();
    private boolean closed;
    private Throwable cause;

    public boolean offer(Object element) {
        xb.Continuation receiver;
        synchronized (this) {
            if (closed) {
                return false;
            }
            receiver = receivers.poll();
            if (receiver == null) {
                items.add(element);
                return true;
            }
        }
        receiver.resumeWith(element);
        return true;
    }

    /** The next element, or suspends until one comes; a closed channel with none left fails, with its cause if any. */
    public Object receive(xb.Continuation continuation) {
        synchronized (this) {
            if (!items.isEmpty()) {
                return items.poll();
            }
            if (!closed) {
                receivers.add(continuation);
                rc.JobCoroutine.cancellable(continuation, this, receivers, continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        throw cause != null ? rc.JobCoroutine.sneaky(cause) : new NoSuchElementException("Channel was closed");
    }

    public void close(Throwable cause) {
        ArrayList<xb.Continuation> waiting;
        ArrayList<xb.Continuation> waitingClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            this.cause = cause;
            waiting = new ArrayList<>(receivers);
            waitingClose = new ArrayList<>(closeWaiters);
            receivers.clear();
            closeWaiters.clear();
        }
        for (xb.Continuation receiver : waiting) {
            receiver.resumeWith(new tb.Failure(cause != null ? cause : new NoSuchElementException("Channel was closed")));
        }
        for (xb.Continuation waiter : waitingClose) {
            waiter.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /** Unit once the channel is closed, suspending until then. */
    public Object awaitClose(xb.Continuation continuation) {
        synchronized (this) {
            if (!closed) {
                closeWaiters.add(continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
