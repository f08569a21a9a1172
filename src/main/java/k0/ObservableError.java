package k0;

/** An error held as the value of an observable. */
public final class ObservableError {
    public final Throwable a;

    public ObservableError(Throwable a) {
        this.a = a;
    }
}
