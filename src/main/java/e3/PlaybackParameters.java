package e3;

/** Playback parameters, handed to listeners as it is. */
public final class PlaybackParameters {
}
