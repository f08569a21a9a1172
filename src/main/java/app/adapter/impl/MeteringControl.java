/*
 * Holds what metering needs: camera properties, the flash and torch controllers, execution and a
 * WorkaroundMode. The torch controller holds a flash controller of its own, and nothing here
 * checks that it matches this one.
 */
package app.adapter.impl;

import app.adapter.workaround.WorkaroundMode;

public final class MeteringControl {
    public final CameraProperties properties;
    public final FlashModeController flashController;
    public final UseCaseExecution execution;
    public final TorchController torchController;
    public final WorkaroundMode mode;

    public MeteringControl(CameraProperties properties, FlashModeController flashController, UseCaseExecution execution, TorchController torchController, WorkaroundMode mode) {
        this.properties = properties;
        this.flashController = flashController;
        this.execution = execution;
        this.torchController = torchController;
        this.mode = mode;
    }
}
