package app.video;

import java.util.concurrent.CompletableFuture;

/** A recording's video session; completer completes when the session ends. */
public final class VideoSession {
    public final CompletableFuture<Void> completer = new CompletableFuture<>();
}
