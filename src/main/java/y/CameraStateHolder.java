package y;

/** The camera state holder, kept up to date by the collector of kind 4 (a latest-value holder). */
public final class CameraStateHolder extends z1.LatestValueHolder {
}
