package x;

import java.util.concurrent.atomic.AtomicReference;

/** A camera graph: a its controller, c its lock, d set once it is closed. */
public final class CameraGraph {
    public final Controller a;
    public final Object c = new Object();
    public boolean d;

    public CameraGraph(Controller a) {
        this.a = a;
    }

    /** Holds in w the current camera state (c0.CameraState). */
    public static final class Controller {
        public final AtomicReference<Object> w = new AtomicReference<>();
    }
}
