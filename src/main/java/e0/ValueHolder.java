package e0;

/** Holds one value, read as i. */
public final class ValueHolder {
    public final Object i;

    public ValueHolder(Object i) {
        this.i = i;
    }
}
