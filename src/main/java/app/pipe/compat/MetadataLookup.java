/*
 * Caches each camera's characteristics by camera id. The first call for an id reads them from the
 * Android camera manager and wraps them in a MetadataSnapshot; later calls return that same
 * snapshot. awaitMetadata is synchronized, so concurrent first calls on one instance read the
 * manager once. The static load helper only forwards to a DevicesApi.
 */
package app.pipe.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.HashMap;

import app.pipe.core.CameraInfoData;
import app.pipe.core.DevicesApi;
import app.pipe.internal.MetadataSnapshot;

/** Reads each camera's metadata from the camera manager once and keeps it. */
public final class MetadataLookup {
    public final CameraManager manager;
    private final HashMap<String, MetadataSnapshot> cache = new HashMap<>();

    public MetadataLookup(CameraManager manager) {
        this.manager = manager;
    }

    public static CameraInfoData load(DevicesApi devices, String cameraId) {
        return devices.awaitMetadata(cameraId);
    }

    public synchronized MetadataSnapshot awaitMetadata(String cameraId) {
        MetadataSnapshot metadata = cache.get(cameraId);
        // On a miss, a CameraAccessException is rethrown as IllegalStateException before put runs.
        // Nothing is cached for that id, so a later call tries again.
        if (metadata == null) {
            try {
                metadata = new MetadataSnapshot(manager.getCameraCharacteristics(cameraId));
            } catch (CameraAccessException e) {
                throw new IllegalStateException(e);
            }
            cache.put(cameraId, metadata);
        }
        return metadata;
    }
}
