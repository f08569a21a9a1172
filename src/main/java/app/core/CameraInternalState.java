package app.core;

/** A camera's controls as the camera itself drives them; its control bridge is one. */
public interface CameraInternalState {
}
