package serialization;

/** The outcome of a call to Dart: d is set when it failed, with the error in c. */
public final class DartCallOutcome {
    public final Throwable c;
    public final boolean d;

    public DartCallOutcome(Throwable c) {
        this.c = c;
        this.d = c != null;
    }
}
