package collect;

import java.util.AbstractList;

/** An unmodifiable list. */
public abstract class FixedListBase extends AbstractList {
    // The list of the array's first count elements; the array is taken, not copied.
    public static FixedList fromArray(int count, Object[] array) {
        return new FixedList(array, count);
    }
}
