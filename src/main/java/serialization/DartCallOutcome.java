package serialization;

/** The outcome of a call to Dart: failed is set when it failed, with the error in error. */
public final class DartCallOutcome {
    public final Throwable error;
    public final boolean failed;

    public DartCallOutcome(Throwable error) {
        this.error = error;
        this.failed = error != null;
    }
}
