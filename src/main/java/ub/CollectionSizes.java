package ub;

import java.util.Collection;

/** Kotlin collection helpers. */
public final class CollectionSizes {
    /** The size of a collection, else the given default. */
    public static int collectionSizeOrDefault(Iterable items, int other) {
        return items instanceof Collection ? ((Collection) items).size() : other;
    }
}
