package tb;

/** A result handed to a callback: a value, or a Failure failure. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
