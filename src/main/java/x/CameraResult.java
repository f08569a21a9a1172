package x;

/** A camera result that a callback only checks for presence. */
public final class CameraResult {
}
