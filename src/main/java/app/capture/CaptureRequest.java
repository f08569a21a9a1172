package app.capture;

/** A capture request waiting in, or sent by, a CaptureController. */
public final class CaptureRequest {
    public final int id;

    public CaptureRequest(int id) {
        this.id = id;
    }
}
