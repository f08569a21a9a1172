package x;

/** A camera value that a callback only checks for presence. */
public final class CameraValue {
}
