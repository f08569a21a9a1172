package app.collect;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

/** Views of lists. */
public final class ListViews {
    /** The list with each element mapped through the function; Sequences does the work. */
    public static AbstractList transform(List list, Function function) {
        return Sequences.transform(list, function::apply);
    }
}
