package e0;

/** Called once a screen flash has been applied. */
public interface ScreenFlashAppliedListener {
    void onApplied();
}
