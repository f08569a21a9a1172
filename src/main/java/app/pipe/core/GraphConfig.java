/*
 * Immutable description of one graph: a camera id, an int session mode and a raw listener list.
 * The list reference is stored exactly as passed.
 */
package app.pipe.core;

import java.util.List;

public final class GraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List listeners;

    public GraphConfig(String cameraId, int sessionMode, List listeners) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.listeners = listeners;
    }
}
