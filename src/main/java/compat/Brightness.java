/*
 * Maps the two encoded Brightness names to ints; any other name throws IllegalArgumentException.
 */
package compat;

/** Brightness names as ints: 1 light, 2 dark. */
public final class Brightness {
    public static int parse(String encodedName) {
        switch (encodedName) {
            case "Brightness.light":
                return 1;
            case "Brightness.dark":
                return 2;
            // A null name never gets here: the switch throws NullPointerException first.
            default:
                throw new IllegalArgumentException("No such Brightness: " + encodedName);
        }
    }
}
