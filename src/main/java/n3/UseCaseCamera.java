package n3;

/** The camera of a use-case session over its graph (x.CameraGraph). */
public final class UseCaseCamera {
    public final Object graph;

    public UseCaseCamera(Object graph) {
        this.graph = graph;
    }
}
