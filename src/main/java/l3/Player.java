package l3;

/**
 * The player: T collects its analytics, w holds its renderers, D keeps its audio session state and R
 * is its media metadata.
 */
public class Player {
    public final m3.AnalyticsEventCollector T;
    public e3.MediaMetadata R;
    public final RendererHolder[] w;
    public final h3.DualHandlerState D;

    public Player(m3.AnalyticsEventCollector T, RendererHolder[] w, h3.DualHandlerState D) {
        this.T = T;
        this.w = w;
        this.D = D;
    }
}
