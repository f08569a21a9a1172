/*
 * Pairs a fixed int mode with an InputBuffer that starts null.
 */
package app.decoder;

public final class InputHolder {
    public final int mode;
    public InputBuffer buffer;

    public InputHolder(int mode) {
        this.mode = mode;
    }
}
