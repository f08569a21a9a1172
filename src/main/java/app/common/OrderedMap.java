package app.common;

import java.util.LinkedHashMap;

/** A linked hash map, in access order when asked, else in insertion order. */
public final class OrderedMap extends LinkedHashMap {
    public OrderedMap(boolean accessOrder) {
        super(16, 0.75f, accessOrder);
    }
}
