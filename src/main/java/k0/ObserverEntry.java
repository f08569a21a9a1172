package k0;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of an observable value: dispatch(version) schedules a call on the executor, which
 * gives the observer the current value if it differs from the last one it got. active is cleared on
 * removal.
 */
public final class ObserverEntry implements Runnable {
    private static final Object NOT_SET = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicReference state;
    public final Executor executor;
    public final Observer observer;
    private Object last = NOT_SET;
    private int latest = -1;
    private boolean running;

    public ObserverEntry(AtomicReference state, Executor executor, Observer observer) {
        this.state = state;
        this.executor = executor;
        this.observer = observer;
    }

    public void dispatch(int version) {
        synchronized (this) {
            if (!active.get() || version <= latest) {
                return;
            }
            latest = version;
            // A run in progress picks the newer version up.
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this);
    }

    @Override
    public void run() {
        int seen;
        Object value;
        synchronized (this) {
            seen = latest;
            value = state.get();
        }
        while (true) {
            if (active.get() && !Objects.equals(last, value)) {
                last = value;
                if (value instanceof ObservableError) {
                    observer.onError(((ObservableError) value).error);
                } else {
                    observer.onNewData(value);
                }
            }
            synchronized (this) {
                if (!active.get() || seen == latest) {
                    running = false;
                    return;
                }
                seen = latest;
                value = state.get();
            }
        }
    }
}
