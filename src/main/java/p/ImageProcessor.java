package p;

import java.util.ArrayList;

/** Processes camera images: each one handed to it goes to its input edge c. */
public final class ImageProcessor {
    public final Edge c = new Edge();

    public static final class Edge {
        public final ArrayList<e0.CameraImage> a = new ArrayList<>();

        public void j(e0.CameraImage image) {
            a.add(image);
        }
    }
}
