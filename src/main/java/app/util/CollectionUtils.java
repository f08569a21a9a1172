/*
 * Passes capacity growth straight to collect.Growth.expandedCapacity.
 */
package app.util;

public final class CollectionUtils {
    public static int newCapacity(int oldCapacity, int minCapacity) {
        return collect.Growth.expandedCapacity(oldCapacity, minCapacity);
    }
}
