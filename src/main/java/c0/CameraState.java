package c0;

/** The state of a camera: d is its stream-combination query, null when it has none. */
public final class CameraState {
    public final x.CombinationQuery d;

    public CameraState(x.CombinationQuery d) {
        this.d = d;
    }
}
