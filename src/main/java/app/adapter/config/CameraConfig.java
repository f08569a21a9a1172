/*
 * Holds a camera id string that CameraProperties and SessionConfigurator keep.
 */
package app.adapter.config;

public final class CameraConfig {
    public final String cameraId;

    public CameraConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
