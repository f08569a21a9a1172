package app.video;

import app.capture.OutputRequest;
import app.stream.StreamInfo;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A recorder's video side: setup waits for the recorder's pending work, then runs on its executor. */
public final class VideoRecorder {
    public final Executor executor;
    public final PendingFuture pending = new PendingFuture();
    public OutputRequest videoRequest;
    public StreamInfo videoStream;

    public VideoRecorder(Executor executor) {
        this.executor = executor;
    }

    public PendingFuture pendingFuture() {
        return pending;
    }

    public void setupVideo(OutputRequest request, StreamInfo streamInfo) {
        this.videoRequest = request;
        this.videoStream = streamInfo;
    }

    /** The recorder's pending work; listeners run on the given executor once it completes. */
    public static final class PendingFuture extends CompletableFuture<Void> {
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((v, e) -> listener.run(), executor);
        }
    }
}
