package app.collect;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

/** Views of lists. */
public final class ListViews {
    /** A live view of the list with each element mapped through the function. */
    public static AbstractList transform(List list, Function function) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
