package tb;

/** A failed result: the Throwable a continuation is resumed with instead of a value. */
public final class g_2 {
    public final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }
}
