/*
 * Implements an observable value with two construction modes. Built from an initial value, state
 * is an AtomicReference, listenerMap maps each Observer to its ObserverEntry and listeners holds
 * the entries, and setValue, addObserver, removeObserver and fetchData work on these. Built from a
 * scope, close cancels the launched job and launches a SuspendAction, and FlagGate decrements
 * version and may relaunch a SuspendTask. lock guards all bookkeeping, while observers are
 * notified outside it.
 */
package app.camera;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import k0.ObserverEntry;
import k0.Observer;
import k0.Observable;

import rc.Job;
import rc.JobCoroutine;

public final class ObservableState implements Observable {
    // When built with a scope, state holds the scope, listenerMap the owner and listeners the job.
    public final Object state;
    public final Object listenerMap;
    public final Object lock;
    public int version;
    public boolean dispatching;
    public Object listeners;

    public ObservableState(rc.CoroutineScope scope, b1.UnregisterAvailabilityAction lockFactory) {
        scope.getClass();
        this.state = scope;
        this.listenerMap = lockFactory;
        this.lock = new Object();
        // The job is stored while lock is held, so any method that synchronizes on lock sees the
        // launched job rather than a half-built object.
        synchronized (lock) {
            this.listeners = rc.Builders.launch(scope, null, null, new SuspendTask(this, null, 4), 3);
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (lock) {
            removeListener(observer);
        }
    }

    public void close() {
        synchronized (lock) {
            // In this mode dispatching acts as a closed flag, so a second close returns at once
            // and the SuspendAction is launched only once.
            if (dispatching) return;
            dispatching = true;
            Job job = (JobCoroutine) listeners;
            if (job != null) {
                job.cancel(null);
            }
            listeners = null;
        }
        // The cleanup is launched after lock is released.
        rc.Builders.launch((rc.CoroutineScope) state, null, null, new SuspendAction(this, null, 1), 3);
    }

    public void removeListener(Observer observer) {
        // Both callers hold lock. active is cleared first, so an entry that a dispatch loop
        // already holds in an iterator snapshot is still marked inactive.
        ObserverEntry listener = (ObserverEntry) ((HashMap) listenerMap).remove(observer);
        if (listener != null) {
            listener.active.set(false);
            ((CopyOnWriteArraySet) listeners).remove(listener);
        }
    }

    public void setValue(Object value) {
        Iterator it;
        int newVersion = 0;
        synchronized (lock) {
            // state update first
            AtomicReference stateRef = (AtomicReference) state;
            // The new value is stored even when it equals the old one, but an equal value bumps no
            // version and notifies no one.
            Object oldValue = stateRef.getAndSet(value);
            // comparing old vs new value
            if (Objects.equals(oldValue, value)) {
                return;
            }
            // version counts distinct changes.
            newVersion = version + 1;
            version = newVersion;
            // While another thread is dispatching, this call only bumps version and returns, and
            // that thread's loop then picks up the newer version.
            if (dispatching) {
                return;
            }
            dispatching = true;
            it = ((CopyOnWriteArraySet) listeners).iterator();
        }
        // dispatch until no newer version arrived meanwhile
        while (true) {
            while (it.hasNext()) {
                ((ObserverEntry) it.next()).dispatch(newVersion);
            }
            // Example: thread A sets a value, making version 1, and starts dispatching. Thread B
            // sets another value, making version 2, and returns. A finishes, sees 2 instead of 1,
            // dispatches again with 2, then clears dispatching.
            synchronized (lock) {
                if (version == newVersion) {
                    dispatching = false;
                    return;
                }
                it = ((CopyOnWriteArraySet) listeners).iterator();
                newVersion = version;
            }
        }
    }

    public com.google.common.util.concurrent.ListenableFuture fetchData() {
        Object value = ((AtomicReference) state).get();
        // A stored ObservableError becomes a failed future carrying its error. Any other value,
        // including null, becomes an immediate future.
        if (value instanceof k0.ObservableError) {
            return new p0.FailedFuture(1, ((k0.ObservableError) value).error);
        }
        return p0.ImmediateFuture.of(value);
    }

    public void addObserver(Executor executor, Observer observer) {
        ObserverEntry entry;
        synchronized (lock) {
            // Adding an observer that is already registered replaces its entry, so each observer
            // has at most one entry.
            removeListener(observer);
            entry = new ObserverEntry((AtomicReference) state, executor, observer);
            ((HashMap) listenerMap).put(observer, entry);
            ((CopyOnWriteArraySet) listeners).add(entry);
        }
        // The new entry is dispatched once with version 0 after lock is released.
        entry.dispatch(0);
    }

    /**
     * version starts at 0, so the first real change dispatches version 1.
     */
    public ObservableState(Object initialValue) {
        this.lock = new Object();
        this.version = 0;
        this.dispatching = false;
        this.listenerMap = new HashMap();
        this.listeners = new CopyOnWriteArraySet();
        this.state = new AtomicReference<>(initialValue);
    }
}
