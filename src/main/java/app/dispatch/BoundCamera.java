package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

/** A camera bound to a lifecycle owner; active while the owner is started. */
public final class BoundCamera {
    public final LifecycleOwner owner;
    public final String cameraId;
    public volatile boolean active;

    public BoundCamera(LifecycleOwner owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }
}
