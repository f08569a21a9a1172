/*
 * Lists flow states; INITIAL is the only constant declared.
 */
package flow;

public enum FlowState {
    INITIAL
}
