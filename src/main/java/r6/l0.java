package r6;

/** Factories for atomics. */
public final class l0 {
    public static qc.a_2 atomic(boolean value) {
        return new qc.a_2(value);
    }

    public static qc.b_2 atomic(int value) {
        return new qc.b_2(value);
    }
}
