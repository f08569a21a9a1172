package app.dispatch;

import androidx.lifecycle.s_2;

/** A camera bound to a lifecycle owner; active while the owner is started. */
public final class BoundCamera {
    public final s_2 owner;
    public final String cameraId;
    public volatile boolean active;

    public BoundCamera(s_2 owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }
}
