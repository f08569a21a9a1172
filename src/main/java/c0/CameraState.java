package c0;

/** The state of a camera: combinationQuery is its stream-combination query, null when it has none. */
public final class CameraState {
    public final x.CombinationQuery combinationQuery;

    public CameraState(x.CombinationQuery combinationQuery) {
        this.combinationQuery = combinationQuery;
    }
}
