/*
 * Throws an IllegalStateException with no message whenever the given state is false.
 */
package base;

public final class Conditions {
    public static void check(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
