package l3;

/**
 * The player: T collects its analytics, w holds its renderers, D keeps its audio session state and R
 * is its media metadata.
 */
public class i0_2 {
    public final m3.e_2 T;
    public e3.d0_2 R;
    public final RendererHolder[] w;
    public final h3.c_2 D;

    public i0_2(m3.e_2 T, RendererHolder[] w, h3.c_2 D) {
        this.T = T;
        this.w = w;
        this.D = D;
    }
}
