package tb;

/** A value made by its initializer on the first getValue call only; later calls get the same value. */
public final class j_2 {
    private kotlin.jvm.functions.Function0 initializer;
    private Object value;

    public j_2(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
