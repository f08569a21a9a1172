package app.pipe.internal;

import android.hardware.camera2.CameraCharacteristics;

import app.pipe.core.CameraInfoData;

/** A camera's characteristics as read once from the camera manager. */
public final class MetadataSnapshot implements CameraInfoData {
    public final CameraCharacteristics characteristics;

    public MetadataSnapshot(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
