package app.processing;

/** How far the capture of one processing request got. */
public final class CaptureProgress {
    public boolean started;
    public boolean aborted;
}
