package app.capture;

/** Maps a 1-based state number (as app.audio.AudioInput's) to its 0-based index. */
public final class StateIndex {
    public static int of(int state) {
        return state - 1;
    }
}
