package qb;

/** An error answered by Dart or built for it: code a, the message, details c. */
public final class FlutterError extends RuntimeException {
    public final String a;
    public final Object c;

    public FlutterError(String a, String message, Object c) {
        super(message);
        this.a = a;
        this.c = c;
    }
}
