package app.capture;

/** The stage of a still capture, moved one step on by DispatchTask kind 10. */
public final class CaptureStage {
    public int stage;

    public void proceed() {
        stage++;
    }
}
