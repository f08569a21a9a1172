package f3;

import android.media.AudioManager;

/** An audio focus request's listener. */
public final class AudioFocusListener {
    public final AudioManager.OnAudioFocusChangeListener b;

    public AudioFocusListener(AudioManager.OnAudioFocusChangeListener b) {
        this.b = b;
    }
}
