package app.audio;

/**
 * An audio source. States are numbered from 1: CONFIGURED 1, STARTED 2, RELEASED 3
 * (app.capture.StateIndex turns them into 0-based indexes).
 */
public final class AudioInput {
    public static final int CONFIGURED = 1, STARTED = 2, RELEASED = 3;

    public int state = CONFIGURED;
    public boolean sending;
    public boolean closing;

    public void setState(int state) {
        this.state = state;
    }

    public void stopSource() {
        sending = false;
    }

    public void close() {
        sending = false;
        state = RELEASED;
    }
}
