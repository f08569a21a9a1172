package app.camera;

import r6.Atomics;

/**
 * tryRelease acts only when flag.trySet() returns true. The flag starts false for both kinds.
 */
public final class FlagGate {
    public final int kind;
    public final Object owner;
    public final qc.AtomicFlag flag;

    // kind 0 guards an ad.Mutex mutex, kind 1 an ObservableState

    public FlagGate(ad.Mutex mutex) {
        this.kind = 0;
        mutex.getClass();
        this.owner = mutex;
        this.flag = Atomics.atomic(false);
    }

    /** Constructor for ObservableState variant */
    public FlagGate(ObservableState observable) {
        this.kind = 1;
        this.owner = observable;
        this.flag = Atomics.atomic(false);
    }

    /** Reads the flag. */
    public boolean isFlagSet() {
        // Both kinds read the same flag.
        switch (this.kind) {
            case 0:
                return this.flag.isSet();
            default:
                return this.flag.isSet();
        }
    }

    /** Releases the owner if the flag allows it; returns whether it did. */
    public boolean tryRelease() {
        if (this.kind == 0) {
            if (this.flag.trySet()) {
                ad.Mutex mutex = (ad.Mutex) this.owner;
                mutex.unlock(null);
                return true;
            }
        } else {
            // ObservableState path
            if (this.flag.trySet()) {
                ObservableState observable = (ObservableState) this.owner;
                // Uses the observable's own lock, the same one that guards its listeners and
                // version.
                synchronized (observable.lock) {
                    // Here version works as a count. Going from 2 to 1 does nothing, and from 1 to
                    // 0 relaunches. After close sets dispatching, it never relaunches.
                    if (--observable.version == 0 && !observable.dispatching) {
                        // relaunch the coroutine on the owner's scope
                        observable.listeners = rc.Builders.launch((rc.CoroutineScope) observable.state, null, null,
                            new SuspendTask(observable, null, 4), 3);
                    }
                }
                return true;
            }
        }
        return false;
    }
}
