package keys;

import android.view.KeyEvent;

import java.util.HashMap;

/** The key responder that tracks the pressed keys: physical key (scan code) to logical key (key code). */
public final class KeyStateResponder implements KeyResponder {
    public final HashMap pressedKeys = new HashMap();

    /** A key down records the key as held; a key up lets it go. */
    @Override
    public void handleEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressedKeys.put((long) event.getScanCode(), (long) event.getKeyCode());
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressedKeys.remove((long) event.getScanCode());
        }
    }
}
