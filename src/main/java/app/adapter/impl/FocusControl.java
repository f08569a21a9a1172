/*
 * Holds what focusing needs: camera properties, a WorkaroundMode, the flash controller, execution
 * and a RegionMapper. The flash controller carries its own mode, so focus and flash can be built
 * with different WorkaroundMode values.
 */
package app.adapter.impl;

import app.adapter.compat.RegionMapper;
import app.adapter.workaround.WorkaroundMode;

public final class FocusControl {
    public final CameraProperties properties;
    public final WorkaroundMode mode;
    public final FlashModeController flashController;
    public final UseCaseExecution execution;
    public final RegionMapper regionMapper;

    public FocusControl(CameraProperties properties, WorkaroundMode mode, FlashModeController flashController, UseCaseExecution execution, RegionMapper regionMapper) {
        this.properties = properties;
        this.mode = mode;
        this.flashController = flashController;
        this.execution = execution;
        this.regionMapper = regionMapper;
    }
}
