/*
 * Copies any iterable into a private array once, so later changes to the source don't show;
 * AbstractList supplies the rest and rejects changes.
 */
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;

/** An unmodifiable copy of a sequence. */
public final class FrozenList extends AbstractList {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Iterable source) {
        ArrayList copy = new ArrayList();
        for (Object item : source) {
            copy.add(item);
        }
        return new FrozenList(copy.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from the array.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
