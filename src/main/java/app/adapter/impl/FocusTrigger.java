/*
 * Couples a metering control with use-case execution; the constructor only stores the two.
 */
package app.adapter.impl;

public final class FocusTrigger {
    public final MeteringControl meteringControl;
    public final UseCaseExecution execution;

    public FocusTrigger(MeteringControl meteringControl, UseCaseExecution execution) {
        this.meteringControl = meteringControl;
        this.execution = execution;
    }
}
