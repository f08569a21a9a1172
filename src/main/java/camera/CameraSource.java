package camera;

/** Gives the cameras of the device. */
public interface CameraSource {
}
