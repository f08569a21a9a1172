package app.camera;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;

import r6.l0;

public final class ScopeComparator implements Comparator {
    /**
     * The shared instance uses kind 3, which orders Scope objects by x.
     */
    public static final ScopeComparator SCOPE_COMPARATOR;
    public final int kind;


    public ScopeComparator(int dummy) {
        this.kind = dummy;
    }

    static {
        SCOPE_COMPARATOR = new ScopeComparator(3);
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return l0.e((String) ((tb.f_2) obj).w, (String) ((tb.f_2) obj2).w);
            case 1:
                // Natural order. A ClassCastException is thrown for values that are not
                // Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // Null entries throw here. Only keys are compared, so entries with equal keys
                // compare as 0 whatever their values.
                entry.getClass();
                entry2.getClass();
                return ((Comparable) entry.getKey()).compareTo((Comparable) entry2.getKey());
            // Kind 3 and the default case give the same ordering.
            case 3:
                Scope scope = (Scope) obj2;
                return ((Scope) obj).x.compareTo(scope.x);
            default:
                Scope scope2 = (Scope) obj;
                Scope scope3 = (Scope) obj2;
                return scope2.x.compareTo(scope3.x);
        }
    }
}
