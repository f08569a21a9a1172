/*
 * Holds the camera properties, use-case execution and state tracker behind zoom; ZoomAdapter wraps
 * one instance, and the constructor stores its arguments without checks.
 */
package app.adapter.compat;

import app.adapter.impl.CameraProperties;
import app.adapter.impl.StateTracker;
import app.adapter.impl.UseCaseExecution;

public final class ZoomState {
    public final CameraProperties properties;
    public final UseCaseExecution execution;
    public final StateTracker stateTracker;

    public ZoomState(CameraProperties properties, UseCaseExecution execution, StateTracker stateTracker) {
        this.properties = properties;
        this.execution = execution;
        this.stateTracker = stateTracker;
    }
}
