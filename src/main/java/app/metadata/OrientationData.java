/*
 * Holds an orientation as a whole number of degrees, set once when built.
 */
package app.metadata;

public final class OrientationData {
    public final int degrees;

    public OrientationData(int degrees) {
        this.degrees = degrees;
    }
}
