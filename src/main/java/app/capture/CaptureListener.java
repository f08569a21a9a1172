package app.capture;

/** Listens to a camera capture session; holder holds the request being processed. */
public final class CaptureListener {
    public final Object holder;

    public CaptureListener(Object holder) {
        this.holder = holder;
    }
}
