package p;

import java.util.ArrayList;

/** Processes camera images: each one handed to it goes to its input edge. */
public final class ImageProcessor {
    public final Edge inputEdge = new Edge();

    public static final class Edge {
        public final ArrayList<e0.CameraImage> images = new ArrayList<>();

        public void accept(e0.CameraImage image) {
            images.add(image);
        }
    }
}
