package collect;

import java.util.Objects;

/** An unmodifiable list over the first size elements of an array. */
public final class FixedList extends FixedListBase {
    public final Object[] array;
    public final int size;

    public FixedList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return this.array[Objects.checkIndex(index, this.size)];
    }

    @Override
    public int size() {
        return this.size;
    }
}
