package app.collect;

import java.util.Collections;
import java.util.List;

/** Unmodifiable lists; FrozenList holds them. */
public final class PackedList {
    public static final List EMPTY = FrozenList.copyOf(Collections.emptyList());
}
