package k0;

/** An error held as the value of an observable. */
public final class ObservableError {
    public final Throwable error;

    public ObservableError(Throwable error) {
        this.error = error;
    }
}
