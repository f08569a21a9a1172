/*
 * Keys the bound cameras in CameraRepository's maps by their owner and camera id.
 */
package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/** The key of a bound camera: its lifecycle owner and camera id. */
public final class CameraKey {
    public final LifecycleOwner owner;
    public final String cameraId;

    public CameraKey(LifecycleOwner owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object other) {
        // Owners match only when they are the same object, while ids compare by value, so two null
        // ids are equal.
        return other instanceof CameraKey && ((CameraKey) other).owner == owner && Objects.equals(((CameraKey) other).cameraId, cameraId);
    }

    @Override
    public int hashCode() {
        // Uses the owner's identity hash so that it agrees with the == test on owners in equals.
        return System.identityHashCode(owner) * 31 + Objects.hashCode(cameraId);
    }
}
