package r6;

/** Factories for atomics and a null-safe comparison. */
public final class l0 {
    public static qc.a_2 a(boolean value) {
        return new qc.a_2(value);
    }

    public static qc.b_2 b(int value) {
        return new qc.b_2(value);
    }

    /** Compares two comparables, null first. */
    public static int e(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
