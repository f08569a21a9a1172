/*
 * Holds the capture hints, use-case execution and state tracker for a capture workaround; the
 * constructor only stores them. Both CameraControlBridge and UseCaseCoordinator keep a reference
 * to one.
 */
package app.adapter.capture;

import app.adapter.compat.CaptureHints;
import app.adapter.impl.StateTracker;
import app.adapter.impl.UseCaseExecution;

public final class CaptureWorkaround {
    public final CaptureHints hints;
    public final UseCaseExecution execution;
    public final StateTracker stateTracker;

    public CaptureWorkaround(CaptureHints hints, UseCaseExecution execution, StateTracker stateTracker) {
        this.hints = hints;
        this.execution = execution;
        this.stateTracker = stateTracker;
    }
}
