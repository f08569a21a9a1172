/*
 * Puts two ints into map; with equal keys the second value wins.
 */
package maps;

import java.util.Map;

public final class MapWriter {
    public static void putInts(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
