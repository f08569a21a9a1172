package h4;

/** An audio listener of a player's component listener. */
public final class AudioListener {
    public final l3.ComponentListener componentListener;

    public AudioListener(l3.ComponentListener componentListener) {
        this.componentListener = componentListener;
    }
}
