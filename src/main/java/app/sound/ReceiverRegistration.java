package app.sound;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.dispatch.DispatchTask;
import app.player.PlayerCore;

/** Registers a NoisyReceiver for a player; DispatchTask kind 15 unregisters it. */
public final class ReceiverRegistration {
    public final Object context;
    public final Object receiver;
    public boolean registered;

    public ReceiverRegistration(Context context, PlayerCore player) {
        this.context = context;
        this.receiver = new NoisyReceiver(this, new NoisyReceiver.Listener(player));
    }

    public void register() {
        ((Context) context).registerReceiver((NoisyReceiver) receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        registered = true;
    }

    public void unregister() {
        // Cleared first, so a noisy broadcast already on its way no longer pauses playback.
        registered = false;
        new DispatchTask(15, this).run();
    }
}
