package k0;

import java.util.ArrayDeque;

import e0.j1_2;

/** Images from the camera waiting in a, at most b of them acquired at once (c so far). */
public final class k1_2 {
    public final ArrayDeque<j1_2> a = new ArrayDeque<>();
    public final int b;
    public int c;

    public k1_2(int b) {
        this.b = b;
    }

    /** The newest waiting image, dropping the older ones; null when none waits. */
    public j1_2 acquireLatestImage() {
        if (a.isEmpty()) {
            return null;
        }
        if (c >= b) {
            throw new IllegalStateException("maxImages (" + b + ") has already been acquired");
        }
        j1_2 image = a.pollLast();
        a.clear();
        c++;
        return image;
    }
}
