/*
 * Pairs a camera id with its QuirkSet; the constructor stores both unchanged.
 */
package app.adapter.bridge;

import app.core.QuirkSet;

public final class CameraIdQuirks {
    public final String cameraId;
    public final QuirkSet quirks;

    public CameraIdQuirks(String cameraId, QuirkSet quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
