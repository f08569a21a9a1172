package app.pipe.graph;

/**
 * An empty final class that GraphSurfaces holds as its surface map.
 */
public final class SurfaceMap {
}
