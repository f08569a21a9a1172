package k0;

import java.util.ArrayDeque;

import e0.CameraImage;

/** Images from the camera waiting in a, at most b of them acquired at once (c so far). */
public final class ImageQueue {
    public final ArrayDeque<CameraImage> a = new ArrayDeque<>();
    public final int b;
    public int c;

    public ImageQueue(int b) {
        this.b = b;
    }

    /** The newest waiting image, dropping the older ones; null when none waits. */
    public CameraImage acquireLatestImage() {
        if (a.isEmpty()) {
            return null;
        }
        if (c >= b) {
            throw new IllegalStateException("maxImages (" + b + ") has already been acquired");
        }
        CameraImage image = a.pollLast();
        a.clear();
        c++;
        return image;
    }
}
