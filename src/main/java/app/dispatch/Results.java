/*
 * Holds one shared, unmodifiable empty list for callers to return.
 */
package app.dispatch;

import java.util.Collections;
import java.util.List;

/** Shared results. */
public final class Results {
    public static final List EMPTY = Collections.emptyList();
}
