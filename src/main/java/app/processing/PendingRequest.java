/*
 * Pairs a capture request's id with a fresh progress record, in which started and aborted both
 * start out false.
 */
package app.processing;

/** A capture request being processed. */
public final class PendingRequest {
    public final int requestId;
    public final CaptureProgress progress = new CaptureProgress();

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }
}
