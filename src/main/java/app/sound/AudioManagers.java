/*
 * Fetches the audio service through the application context, not the given one, and casts it to
 * AudioManager.
 */
package app.sound;

import android.content.Context;
import android.media.AudioManager;

/** Looks up the audio manager. */
public final class AudioManagers {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
