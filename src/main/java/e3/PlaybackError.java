package e3;

/** A playback error, handed to listeners as it is. */
public final class PlaybackError {
}
