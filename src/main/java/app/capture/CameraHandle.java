package app.capture;

/** An opened camera, identified by its id; a CameraSession refreshes its cameras only while one is attached. */
public final class CameraHandle {
    public final String cameraId;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }
}
