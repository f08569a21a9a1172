package e3;

import java.util.List;

/** Listens to a player; a listener overrides the events it wants. */
public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    default void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    default void onCues(g3.CueGroup cues) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onCues(List cues) {
    }
}
