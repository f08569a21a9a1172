/*
 * Holds the camera properties, the flash controller and execution for the torch; MeteringControl
 * keeps a reference to one of these.
 */
package app.adapter.impl;

public final class TorchController {
    public final CameraProperties properties;
    public final FlashModeController flashController;
    public final UseCaseExecution execution;

    public TorchController(CameraProperties properties, FlashModeController flashController, UseCaseExecution execution) {
        this.properties = properties;
        this.flashController = flashController;
        this.execution = execution;
    }
}
