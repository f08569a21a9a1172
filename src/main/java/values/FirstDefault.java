/*
 * An enum with exactly one constant, INSTANCE, so it has one value JVM-wide.
 */
package values;

public enum FirstDefault {
    INSTANCE
}
