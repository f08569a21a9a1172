/*
 * Rejects a negative value by name and otherwise returns it unchanged.
 */
package collect;

public final class Arguments {
    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
