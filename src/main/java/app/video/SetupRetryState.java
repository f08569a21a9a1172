/*
 * One attempt to redo a recorder's video setup: the recorder, request, stream and attempt number.
 */
package app.video;

import app.capture.OutputRequest;
import app.stream.StreamInfo;

/** A retry of a recorder's video setup. */
public final class SetupRetryState {
    public final VideoRecorder recorder;
    public final OutputRequest request;
    public final StreamInfo streamInfo;
    public final int attempt;
    /**
     * Setting this stops a waiting SetupVideoTask; the task reads it only when it runs, so a later
     * setting has no effect.
     */
    public boolean cancelled;

    public SetupRetryState(VideoRecorder recorder, OutputRequest request, StreamInfo streamInfo, int attempt) {
        this.recorder = recorder;
        this.request = request;
        this.streamInfo = streamInfo;
        this.attempt = attempt;
    }
}
