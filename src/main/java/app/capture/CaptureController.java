package app.capture;

/** Sends capture requests one at a time: one in flight, at most one queued behind it. */
public final class CaptureController {
    public final Object lock = new Object();
    public CaptureRequest inFlight;
    public CaptureRequest queuedRequest;

    public void submit(CaptureRequest request) {
        synchronized (lock) {
            // Queued behind the request in flight; DispatchTask kind 9 submits it once that one ends.
            if (inFlight != null) {
                queuedRequest = request;
                return;
            }
            inFlight = request;
        }
    }
}
