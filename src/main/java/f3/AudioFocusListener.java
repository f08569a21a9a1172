/*
 * Holds the AudioManager listener that an audio focus request notifies on each focus change.
 */
package f3;

import android.media.AudioManager;

/** An audio focus request's listener. */
public final class AudioFocusListener {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public AudioFocusListener(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
