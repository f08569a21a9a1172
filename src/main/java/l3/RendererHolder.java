package l3;

/** Holds one of the player's renderers. */
public final class RendererHolder {
    public final BaseRenderer renderer;

    public RendererHolder(BaseRenderer renderer) {
        this.renderer = renderer;
    }
}
