/*
 * Wraps one CameraInfoData; StreamConfigurations pairs this with the platform map.
 */
package app.adapter.workaround;

import app.pipe.core.CameraInfoData;

public final class OutputSizeCompat {
    public final CameraInfoData infoData;

    public OutputSizeCompat(CameraInfoData infoData) {
        this.infoData = infoData;
    }
}
