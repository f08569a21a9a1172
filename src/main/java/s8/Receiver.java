package s8;

/** Delivers a value to its receiver. */
public interface Receiver {
    void deliver(Object value);
}
