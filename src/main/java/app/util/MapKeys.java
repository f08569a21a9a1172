/*
 * Read-only set view that delegates size and iteration to a backing key set. Iteration goes
 * through KeyIterator, so AbstractSet's add and remove paths throw.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A read-only view of a map's keys. */
public final class MapKeys<K> extends AbstractSet<K> {
    public final Set<K> keys;

    public MapKeys(Set<K> keys) {
        this.keys = keys;
    }

    public KeyCursor keyIterator() {
        return new KeyIterator(keys.iterator());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<K> iterator() {
        // The double cast is needed because KeyCursor iterates Object; the elements are still the
        // backing set's K values.
        return (Iterator<K>) (Iterator<?>) keyIterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
