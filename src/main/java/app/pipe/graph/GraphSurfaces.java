/*
 * Holds a graph's streams, camera metadata, surface map and listener, stored exactly as passed.
 */
package app.pipe.graph;

import app.pipe.core.CameraInfoData;

public final class GraphSurfaces {
    /**
     * A plain Object constant shared by all instances; it carries no data.
     */
    public static final Object SHARED = new Object();

    public final GraphStreams streams;
    public final CameraInfoData metadata;
    public final SurfaceMap surfaceMap;
    public final GraphListenerImpl listener;

    public GraphSurfaces(GraphStreams streams, CameraInfoData metadata, SurfaceMap surfaceMap, GraphListenerImpl listener) {
        this.streams = streams;
        this.metadata = metadata;
        this.surfaceMap = surfaceMap;
        this.listener = listener;
    }
}
