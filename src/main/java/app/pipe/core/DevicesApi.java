/*
 * Looks up a camera's metadata by id; DevicesImpl answers from a MetadataLookup cache.
 */
package app.pipe.core;

public interface DevicesApi {
    CameraInfoData awaitMetadata(String cameraId);
}
