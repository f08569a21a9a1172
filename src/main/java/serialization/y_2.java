package serialization;

/** A webview object known to Dart by its identifier x. */
public final class y_2 {
    public final long x;

    public y_2(long x) {
        this.x = x;
    }
}
