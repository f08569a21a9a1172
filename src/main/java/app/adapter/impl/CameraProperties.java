/*
 * Pairs a camera's config with its CameraInfoData; the flash, focus, metering and torch controls
 * take this pair as their properties.
 */
package app.adapter.impl;

import app.adapter.config.CameraConfig;
import app.pipe.core.CameraInfoData;

public final class CameraProperties {
    public final CameraConfig cameraConfig;
    public final CameraInfoData infoData;

    public CameraProperties(CameraConfig cameraConfig, CameraInfoData infoData) {
        this.cameraConfig = cameraConfig;
        this.infoData = infoData;
    }
}
