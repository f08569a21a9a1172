package h4;

/** An audio listener of player context b. */
public final class AudioListener {
    public final l3.ComponentListener b;

    public AudioListener(l3.ComponentListener b) {
        this.b = b;
    }
}
