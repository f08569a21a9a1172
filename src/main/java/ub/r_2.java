package ub;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list. */
public final class r_2 {
    public static final List w = Collections.emptyList();
}
