package q0;

/** Wraps a screen flash: the listener d waiting for it, under lock b. */
public final class ScreenFlashWrapper {
    public final Object b = new Object();
    public e0.ScreenFlashAppliedListener d;

    /** Tells the waiting listener that the flash is applied, once. */
    public void c() {
        synchronized (b) {
            if (d != null) {
                d.onApplied();
                d = null;
            }
        }
    }
}
