package kb;

/** The answer of a Dart-side in-app-purchase handler: error is its error, null on success. */
public final class DartHandlerAnswer {
    public final Throwable error;

    public DartHandlerAnswer(Throwable error) {
        this.error = error;
    }
}
