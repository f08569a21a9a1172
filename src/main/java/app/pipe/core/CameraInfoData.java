package app.pipe.core;

/** A camera's metadata. */
public interface CameraInfoData {
}
