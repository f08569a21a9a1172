package serialization;

/** The outcome of a call to Dart: d is set when it failed, with the error in c. */
public final class r1_2 {
    public final Throwable c;
    public final boolean d;

    public r1_2(Throwable c) {
        this.c = c;
        this.d = c != null;
    }
}
