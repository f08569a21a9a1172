package ub;

/** Kotlin collection helpers. */
public final class IndexChecks {
    /** Thrown when an indexed loop passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
