package bd;

import java.util.Collections;
import java.util.List;

/** Kotlin collection helper. */
public final class a_2 {
    /** listOf(element): an immutable one-element list. */
    public static List s(Object value) {
        return Collections.singletonList(value);
    }
}
