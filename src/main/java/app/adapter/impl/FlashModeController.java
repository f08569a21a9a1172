/*
 * Holds the camera properties, execution and one WorkaroundMode; the mode is fixed at construction
 * and selects which device workaround the flash path follows.
 */
package app.adapter.impl;

import app.adapter.workaround.WorkaroundMode;

public final class FlashModeController {
    public final CameraProperties properties;
    public final WorkaroundMode mode;
    public final UseCaseExecution execution;

    public FlashModeController(CameraProperties properties, WorkaroundMode mode, UseCaseExecution execution) {
        this.properties = properties;
        this.mode = mode;
        this.execution = execution;
    }
}
