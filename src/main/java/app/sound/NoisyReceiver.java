/*
 * Reacts to the audio-becoming-noisy broadcast, and to no other action, by running a DispatchTask
 * of kind 16 over itself. ReceiverRegistration builds it and registers it for that action; owner
 * points back to that registration, and listener holds the player.
 */
package app.sound;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.dispatch.DispatchTask;
import app.player.PlayerCore;

/** Pauses the player when audio becomes noisy (headphones unplugged). */
public final class NoisyReceiver extends BroadcastReceiver {
    public final ReceiverRegistration owner;
    public final Listener listener;

    public NoisyReceiver(ReceiverRegistration owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant means a broadcast with a null action is ignored rather than
        // throwing.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            new DispatchTask(16, this).run();
        }
    }

    /** Hands the noisy event to the player. */
    public static final class Listener {
        public final PlayerCore player;

        public Listener(PlayerCore player) {
            this.player = player;
        }
    }
}
