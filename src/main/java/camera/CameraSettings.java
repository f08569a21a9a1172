package camera;

/** Settings for the camera session. */
public interface CameraSettings {
}
