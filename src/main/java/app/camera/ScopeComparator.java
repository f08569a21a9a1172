/*
 * Implements a Comparator whose kind picks what is compared: the String first values of two
 * kotlin.Pair objects, two Comparables, the keys of two Map.Entry objects, or the x fields of two
 * Scope objects. SCOPE_COMPARATOR is a shared instance of kind 3, and kind 3 and the default
 * branch compare the same way.
 */
package app.camera;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator SCOPE_COMPARATOR;
    public final int kind;


    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    static {
        SCOPE_COMPARATOR = new ScopeComparator(3);
    }

    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // Kotlin's compareValues orders a null String before any non-null one.
                return kotlin.comparisons.ComparisonsKt.compareValues((String) ((kotlin.Pair) left).getFirst(), (String) ((kotlin.Pair) right).getFirst());
            case 1:
                return ((Comparable) left).compareTo((Comparable) right);
            case 2:
                Map.Entry leftEntry = (Map.Entry) left;
                Map.Entry rightEntry = (Map.Entry) right;
                leftEntry.getClass();
                rightEntry.getClass();
                // A null entry throws NullPointerException from getClass before the keys are
                // compared.
                return ((Comparable) leftEntry.getKey()).compareTo((Comparable) rightEntry.getKey());
            case 3:
                Scope rightScope = (Scope) right;
                return ((Scope) left).x.compareTo(rightScope.x);
            default:
                Scope first = (Scope) left;
                Scope second = (Scope) right;
                return first.x.compareTo(second.x);
        }
    }
}
