package app.util;

public final class CollectionUtils {
    /** Grows by half plus one, or to the next power of two at or above the minimum when that is more. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // An overflow goes to the largest capacity.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
