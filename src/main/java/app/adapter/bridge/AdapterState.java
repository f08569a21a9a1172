/*
 * Declares no fields or methods, so instances hold no adapter data.
 */
package app.adapter.bridge;

public final class AdapterState {
}
