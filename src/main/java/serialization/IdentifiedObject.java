package serialization;

/** A webview object known to Dart by its identifier. */
public final class IdentifiedObject {
    public final long identifier;

    public IdentifiedObject(long identifier) {
        this.identifier = identifier;
    }
}
