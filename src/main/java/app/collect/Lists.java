/*
 * Copies the array into a new resizable ArrayList, so changing one leaves the other untouched.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
