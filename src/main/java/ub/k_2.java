package ub;

import java.util.Arrays;
import java.util.List;

/** Kotlin collection helpers. */
public final class k_2 {
    /** listOf(vararg): a fixed-size list over the array. */
    public static List H(Object... values) {
        return Arrays.asList(values);
    }

    /** Thrown when an indexed loop passes Int.MAX_VALUE. */
    public static void J() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
