/*
 * Gathers the inputs for configuring a capture session: the callback registry, state tracker,
 * camera config, quirks, control state, session limits, info data, thread config and a bound
 * callback. The constructor only stores the nine values, and UseCaseCoordinator holds the result.
 */
package app.adapter.impl;

import app.adapter.bridge.ControlState;
import app.adapter.config.CameraConfig;
import app.adapter.quirks.CameraQuirks;
import app.adapter.threads.ThreadConfig;
import app.adapter.workaround.SessionLimits;
import app.lambda.BoundCallback;
import app.pipe.core.CameraInfoData;

public final class SessionConfigurator {
    public final CallbackRegistry callbacks;
    public final StateTracker stateTracker;
    public final CameraConfig cameraConfig;
    public final CameraQuirks quirks;
    /**
     * ControlState has no members, so this field carries only an object identity.
     */
    public final ControlState controlState;
    public final SessionLimits limits;
    public final CameraInfoData infoData;
    public final ThreadConfig threads;
    public final BoundCallback callback;

    public SessionConfigurator(CallbackRegistry callbacks, StateTracker stateTracker, CameraConfig cameraConfig, CameraQuirks quirks, ControlState controlState, SessionLimits limits, CameraInfoData infoData, ThreadConfig threads, BoundCallback callback) {
        this.callbacks = callbacks;
        this.stateTracker = stateTracker;
        this.cameraConfig = cameraConfig;
        this.quirks = quirks;
        this.controlState = controlState;
        this.limits = limits;
        this.infoData = infoData;
        this.threads = threads;
        this.callback = callback;
    }
}
