package f3;

import android.media.AudioManager;

/** An audio focus request's listener. */
public final class f_2 {
    public final AudioManager.OnAudioFocusChangeListener b;

    public f_2(AudioManager.OnAudioFocusChangeListener b) {
        this.b = b;
    }
}
