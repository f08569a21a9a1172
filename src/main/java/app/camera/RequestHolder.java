package app.camera;

/** Holds the request currently processed, if any. */
public final class RequestHolder {
    public Object current;
}
