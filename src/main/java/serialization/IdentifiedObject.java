package serialization;

/** A webview object known to Dart by its identifier x. */
public final class IdentifiedObject {
    public final long x;

    public IdentifiedObject(long x) {
        this.x = x;
    }
}
