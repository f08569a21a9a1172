package e0;

/** An image from the camera, handed to listeners as it is. */
public final class CameraImage {
}
