/*
 * Implements CameraInternalState by holding the camera's control collaborators: zoom, metering,
 * focus, focus trigger, torch, exposure and region controls, plus the control state, capture
 * workaround, use-case coordinator, execution and usage tracker. The constructor stores each
 * argument as given and checks nothing, so a null goes straight into its field.
 * CameraInternalAdapter holds a value of this interface type as its internal state.
 */
package app.adapter.bridge;

import app.adapter.capture.CaptureWorkaround;
import app.adapter.impl.CameraProperties;
import app.adapter.impl.ExposureHandler;
import app.adapter.impl.FocusControl;
import app.adapter.impl.FocusTrigger;
import app.adapter.impl.MeteringControl;
import app.adapter.impl.RegionControl;
import app.adapter.impl.TorchController;
import app.adapter.impl.UsageTracker;
import app.adapter.impl.UseCaseCoordinator;
import app.adapter.impl.UseCaseExecution;
import app.adapter.impl.ZoomAdapter;
import app.core.CameraInternalState;

public final class CameraControlBridge implements CameraInternalState {
    public final CameraProperties properties;
    public final ZoomAdapter zoomAdapter;
    public final MeteringControl meteringControl;
    public final FocusControl focusControl;
    public final FocusTrigger focusTrigger;
    public final TorchController torchController;
    public final ExposureHandler exposureHandler;
    public final RegionControl regionControl;
    /**
     * ControlState declares no members, so this field carries no data of its own.
     */
    public final ControlState controlState;
    public final CaptureWorkaround workaround;
    public final UseCaseCoordinator coordinator;
    public final UseCaseExecution execution;
    public final UsageTracker usageTracker;

    /**
     * Every parameter has a distinct type, so passing two of them in the wrong order does not
     * compile.
     */
    public CameraControlBridge(CameraProperties properties, ZoomAdapter zoomAdapter, MeteringControl meteringControl, FocusControl focusControl, FocusTrigger focusTrigger, TorchController torchController, ExposureHandler exposureHandler, RegionControl regionControl, ControlState controlState, CaptureWorkaround workaround, UseCaseCoordinator coordinator, UseCaseExecution execution, UsageTracker usageTracker) {
        this.properties = properties;
        this.zoomAdapter = zoomAdapter;
        this.meteringControl = meteringControl;
        this.focusControl = focusControl;
        this.focusTrigger = focusTrigger;
        this.torchController = torchController;
        this.exposureHandler = exposureHandler;
        this.regionControl = regionControl;
        this.controlState = controlState;
        this.workaround = workaround;
        this.coordinator = coordinator;
        this.execution = execution;
        this.usageTracker = usageTracker;
    }
}
