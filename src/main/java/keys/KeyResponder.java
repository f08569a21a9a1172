package keys;

import android.view.KeyEvent;

/** Answers key events for the keyboard. */
public interface KeyResponder {
    void handleEvent(KeyEvent event);
}
