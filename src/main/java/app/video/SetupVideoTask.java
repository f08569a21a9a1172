package app.video;

import app.capture.OutputRequest;
import app.stream.StreamInfo;

/** Sets up a recorder's video again; kind 0 is the retry. */
public final class SetupVideoTask implements Runnable {
    public final SetupRetryState state;
    public final OutputRequest request;
    public final StreamInfo streamInfo;
    public final int kind;

    public SetupVideoTask(SetupRetryState state, OutputRequest request, StreamInfo streamInfo, int kind) {
        this.state = state;
        this.request = request;
        this.streamInfo = streamInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A retry cancelled while it waited does nothing.
        if (!state.cancelled) {
            state.recorder.setupVideo(request, streamInfo);
        }
    }
}
