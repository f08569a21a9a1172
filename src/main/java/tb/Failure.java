package tb;

/** A failed result: the Throwable a continuation is resumed with instead of a value. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
