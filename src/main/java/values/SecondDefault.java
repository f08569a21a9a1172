/*
 * An enum with exactly one constant, INSTANCE, which is distinct from FirstDefault's.
 */
package values;

public enum SecondDefault {
    INSTANCE
}
