package app.collect;

import app.function.Mapper;

import java.util.ArrayList;

/** Operations on sequences. */
public final class Sequences {
    /** The values of mapper for each item, in order. */
    public static ArrayList transform(Iterable source, Mapper mapper) {
        ArrayList out = new ArrayList();
        for (Object item : source) {
            out.add(mapper.apply(item));
        }
        return out;
    }
}
