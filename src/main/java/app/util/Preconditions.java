/*
 * Null checks for map entries, and a first-element helper.
 */
package app.util;

import java.util.Iterator;

public final class Preconditions {
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            // The key is checked first, so an entry with both a null key and a null value reports
            // the key.
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** The first element, or null for an empty iterable. */
    public static Object first(Iterable<?> items) {
        Iterator<?> it = items.iterator();
        // A null first element also returns null, which cannot be told apart from an empty
        // iterable.
        return it.hasNext() ? it.next() : null;
    }
}
