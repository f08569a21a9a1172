/*
 * Wraps a single CameraProperties reference, kept exactly as the constructor receives it.
 */
package app.adapter.bridge;

import app.adapter.impl.CameraProperties;

public final class CameraPropertiesBridge {
    public final CameraProperties properties;

    public CameraPropertiesBridge(CameraProperties properties) {
        this.properties = properties;
    }
}
