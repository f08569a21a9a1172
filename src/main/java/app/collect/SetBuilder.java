package app.collect;

import java.util.ArrayList;

/** Collects the elements of a set, duplicates included, in the order added. */
public final class SetBuilder {
    public final ArrayList items;

    public SetBuilder(int expectedSize) {
        this.items = new ArrayList(expectedSize);
    }

    public SetBuilder add(Object item) {
        items.add(item);
        return this;
    }
}
