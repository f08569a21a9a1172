/*
 * Keeps four final references, to camera info data, a flash mode controller, a use case execution
 * and a state tracker, set once by the constructor; it has no methods.
 */
package app.adapter.impl;

import app.pipe.core.CameraInfoData;

public final class ExposureHandler {
    public final CameraInfoData infoData;
    public final FlashModeController flashController;
    public final UseCaseExecution execution;
    public final StateTracker stateTracker;

    public ExposureHandler(CameraInfoData infoData, FlashModeController flashController, UseCaseExecution execution, StateTracker stateTracker) {
        this.infoData = infoData;
        this.flashController = flashController;
        this.execution = execution;
        this.stateTracker = stateTracker;
    }
}
