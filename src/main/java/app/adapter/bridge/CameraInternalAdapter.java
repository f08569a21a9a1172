/*
 * Ties one camera's config, use-case coordinator, execution and adapter state to its two state
 * views. The state fields are typed by interface, so any CameraInternalState or CameraInfoState
 * implementation fits, such as CameraControlBridge or CameraInfoBridge. The constructor only
 * stores the six values.
 */
package app.adapter.bridge;

import app.adapter.config.CameraConfig;
import app.adapter.impl.UseCaseCoordinator;
import app.adapter.impl.UseCaseExecution;
import app.core.CameraInfoState;
import app.core.CameraInternalState;

public final class CameraInternalAdapter {
    public final CameraConfig cameraConfig;
    public final UseCaseCoordinator coordinator;
    public final CameraInternalState internalState;
    public final CameraInfoState infoState;
    public final UseCaseExecution execution;
    public final AdapterState adapterState;

    public CameraInternalAdapter(CameraConfig cameraConfig, UseCaseCoordinator coordinator, CameraInternalState internalState, CameraInfoState infoState, UseCaseExecution execution, AdapterState adapterState) {
        this.cameraConfig = cameraConfig;
        this.coordinator = coordinator;
        this.internalState = internalState;
        this.infoState = infoState;
        this.execution = execution;
        this.adapterState = adapterState;
    }
}
