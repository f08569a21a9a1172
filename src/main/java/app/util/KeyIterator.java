/*
 * Forwards hasNext and next to another iterator; without a remove override, Iterator's default
 * throws UnsupportedOperationException.
 */
package app.util;

import java.util.Iterator;

public final class KeyIterator implements KeyCursor {
    public final Iterator<?> keys;

    public KeyIterator(Iterator<?> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
