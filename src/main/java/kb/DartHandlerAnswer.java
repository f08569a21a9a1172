package kb;

/** The answer of a Dart-side in-app-purchase handler: c is its error, null on success. */
public final class DartHandlerAnswer {
    public final Throwable c;

    public DartHandlerAnswer(Throwable c) {
        this.c = c;
    }
}
