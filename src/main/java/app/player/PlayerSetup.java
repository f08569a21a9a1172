package app.player;

import android.content.Context;

import app.media.AudioSessionState;

/** What setting up a player needs: its context and its audio session. */
public final class PlayerSetup {
    public final Context context;
    public final AudioSessionState audioSession;

    public PlayerSetup(Context context, AudioSessionState audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }
}
