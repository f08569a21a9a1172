/*
 * Declares an empty final class that has no fields, methods or state.
 */
package app.adapter.bridge;

public final class ControlState {
}
