package k0;

import java.util.ArrayDeque;

import e0.CameraImage;

/** Images from the camera waiting in images, at most maxImages of them acquired at once (acquired so far). */
public final class ImageQueue {
    public final ArrayDeque<CameraImage> images = new ArrayDeque<>();
    public final int maxImages;
    public int acquired;

    public ImageQueue(int maxImages) {
        this.maxImages = maxImages;
    }

    /** The newest waiting image, dropping the older ones; null when none waits. */
    public CameraImage acquireLatestImage() {
        if (images.isEmpty()) {
            return null;
        }
        if (acquired >= maxImages) {
            throw new IllegalStateException("maxImages (" + maxImages + ") has already been acquired");
        }
        CameraImage image = images.pollLast();
        images.clear();
        acquired++;
        return image;
    }
}
