/*
 * Implements DevicesApi by delegating each metadata request to a MetadataLookup, which reads a
 * camera once and reuses the result afterwards. It also carries the pipe context it was built
 * with, plus a lock object and a list meant for the session controllers opened on its cameras.
 */
package app.pipe.internal;

import java.util.ArrayList;
import java.util.List;

import app.pipe.compat.MetadataLookup;
import app.pipe.core.CameraInfoData;
import app.pipe.core.DevicesApi;
import app.pipe.inject.PipeContext;

/** The pipe's cameras: their metadata and the session controllers opened on them (under lock). */
public final class DevicesImpl implements DevicesApi {
    public final PipeContext componentFactory;
    public final MetadataLookup metadataCache;
    public final Object lock = new Object();
    /**
     * ArrayList is not synchronized, so any thread that changes or reads this list must hold lock.
     */
    public final List<Object> controllers = new ArrayList<>();

    public DevicesImpl(PipeContext componentFactory, MetadataLookup metadataCache) {
        this.componentFactory = componentFactory;
        this.metadataCache = metadataCache;
    }

    @Override
    public CameraInfoData awaitMetadata(String cameraId) {
        // The result is a MetadataSnapshot. A CameraAccessException from the camera manager
        // reaches the caller as IllegalStateException.
        return metadataCache.awaitMetadata(cameraId);
    }
}
