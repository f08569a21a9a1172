package kb;

/** The answer of a Dart-side in-app-purchase handler: c is its error, null on success. */
public final class p0_2 {
    public final Throwable c;

    public p0_2(Throwable c) {
        this.c = c;
    }
}
