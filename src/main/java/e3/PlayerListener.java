package e3;

import java.util.List;

/** Listens to a player; a listener overrides the events it wants. */
public interface PlayerListener {
    default void i(MediaMetadata metadata) {
    }

    default void B(AudioAttributes attributes) {
    }

    default void u(g3.CueGroup cues) {
    }

    default void w(PlaybackParameters parameters) {
    }

    default void l(List cues) {
    }
}
