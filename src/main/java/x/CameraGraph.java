package x;

import java.util.concurrent.atomic.AtomicReference;

/** A camera graph: its controller and lock; closed is set once it is closed. */
public final class CameraGraph {
    public final Controller controller;
    public final Object lock = new Object();
    public boolean closed;

    public CameraGraph(Controller controller) {
        this.controller = controller;
    }

    /** Holds the current camera state (c0.CameraState). */
    public static final class Controller {
        public final AtomicReference<Object> cameraState = new AtomicReference<>();
    }
}
