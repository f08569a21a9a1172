package keys;

import java.util.HashMap;

/** The key responder that tracks the pressed keys: physical key to logical key. */
public final class KeyStateResponder implements KeyResponder {
    public final HashMap pressedKeys = new HashMap();
}
