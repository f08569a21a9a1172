package n3;

/** The camera of a use-case session: y is its graph (x.CameraGraph). */
public final class UseCaseCamera {
    public final Object y;

    public UseCaseCamera(Object y) {
        this.y = y;
    }
}
