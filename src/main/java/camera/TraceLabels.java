/*
 * Builds a camera's trace label by putting "Camera-" before its id.
 */
package camera;

public final class TraceLabels {
    public static String label(String cameraId) {
        return "Camera-" + cameraId;
    }
}
