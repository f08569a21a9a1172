package app.callback;

/** Takes a value. */
public interface Callback {
    void accept(Object value);
}
