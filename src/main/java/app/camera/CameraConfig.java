package app.camera;

public final class CameraConfig {
}
