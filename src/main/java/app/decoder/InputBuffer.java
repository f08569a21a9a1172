/*
 * Holds one int mode, fixed when the buffer is made.
 */
package app.decoder;

public final class InputBuffer {
    public final int mode;

    public InputBuffer(int mode) {
        this.mode = mode;
    }
}
