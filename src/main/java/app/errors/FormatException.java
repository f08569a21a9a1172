package app.errors;

/** Thrown for malformed data. */
public final class FormatException extends RuntimeException {
    public FormatException(String message) {
        super(message);
    }
}
