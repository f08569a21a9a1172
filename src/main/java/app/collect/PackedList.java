package app.collect;

import java.util.AbstractList;

/** An unmodifiable list over an array. */
public final class PackedList extends AbstractList {
    public static final PackedList EMPTY = new PackedList(new Object[0]);

    final Object[] items;

    public PackedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
