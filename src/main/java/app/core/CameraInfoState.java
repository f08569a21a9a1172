package app.core;

/** What a camera tells about itself; its info bridge is one. */
public interface CameraInfoState {
}
