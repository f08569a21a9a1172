/*
 * Overloads chosen by argument type build a new atomic flag or int on each call.
 */
package r6;

/** Factories for atomics. */
public final class Atomics {
    public static qc.AtomicFlag atomic(boolean value) {
        return new qc.AtomicFlag(value);
    }

    public static qc.AtomicInt atomic(int value) {
        return new qc.AtomicInt(value);
    }
}
