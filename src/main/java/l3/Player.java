package l3;

/**
 * The player: analyticsCollector collects its analytics, renderers holds its renderers,
 * audioSessionState keeps its audio session state and mediaMetadata is its media metadata.
 */
public class Player {
    public final m3.AnalyticsEventCollector analyticsCollector;
    public e3.MediaMetadata mediaMetadata;
    public final RendererHolder[] renderers;
    public final h3.DualHandlerState audioSessionState;

    public Player(m3.AnalyticsEventCollector analyticsCollector, RendererHolder[] renderers, h3.DualHandlerState audioSessionState) {
        this.analyticsCollector = analyticsCollector;
        this.renderers = renderers;
        this.audioSessionState = audioSessionState;
    }
}
