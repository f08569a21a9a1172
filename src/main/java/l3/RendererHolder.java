package l3;

/** Holds the player's renderer a. */
public final class RendererHolder {
    public final BaseRenderer a;

    public RendererHolder(BaseRenderer a) {
        this.a = a;
    }
}
