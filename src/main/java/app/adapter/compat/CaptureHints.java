/*
 * Declares no fields or methods; an instance holds no hint data.
 */
package app.adapter.compat;

public final class CaptureHints {
}
