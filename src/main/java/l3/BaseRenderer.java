package l3;

/** A renderer of one track type x. */
public final class BaseRenderer {
    public final int x;

    public BaseRenderer(int x) {
        this.x = x;
    }
}
