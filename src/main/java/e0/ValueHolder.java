/*
 * Wraps a single value, fixed at construction, which may be null.
 */
package e0;

/** Holds one value. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
