package l3;

/** A renderer of one track type. */
public final class BaseRenderer {
    public final int trackType;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }
}
