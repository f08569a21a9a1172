/*
 * Holds a single controller object, fixed at construction.
 */
package app.pipe.compat;

public final class CaptureCompat {
    public final Object controller;

    public CaptureCompat(Object controller) {
        this.controller = controller;
    }
}
