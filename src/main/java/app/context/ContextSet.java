package app.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A coroutine context: the elements it joins, in the order they were added. */
public class ContextSet {
    public final List<ContextSet> elements;

    /** A single element. */
    protected ContextSet() {
        this.elements = Collections.singletonList(this);
    }

    private ContextSet(List<ContextSet> elements) {
        this.elements = elements;
    }

    public final ContextSet plus(ContextSet other) {
        ArrayList<ContextSet> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new ContextSet(Collections.unmodifiableList(all));
    }
}
