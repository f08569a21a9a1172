package app.dispatch;

import java.util.HashSet;

/**
 * A session over a repository's cameras: DispatchTask kind 0 prepares it and refreshes the cameras
 * of its keys (all of them when keys is null) while a camera handle is attached.
 */
public final class CameraSession {
    public final Object repository;
    public final HashSet keys;
    public Object cameraHandle;
    public boolean prepared;

    public CameraSession(CameraRepository repository, HashSet keys) {
        this.repository = repository;
        this.keys = keys;
    }

    public void prepare() {
        prepared = true;
    }
}
