package q0;

/** Wraps a screen flash: the pendingListener waiting for it, under lock. */
public final class ScreenFlashWrapper {
    public final Object lock = new Object();
    public e0.ScreenFlashAppliedListener pendingListener;

    /** Tells the waiting listener that the flash is applied, once. */
    public void completePendingListener() {
        synchronized (lock) {
            if (pendingListener != null) {
                pendingListener.onApplied();
                pendingListener = null;
            }
        }
    }
}
