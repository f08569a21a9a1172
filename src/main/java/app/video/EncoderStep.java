package app.video;

/** The step a video encoder is at, moved one on by DispatchTask kind 3. */
public final class EncoderStep {
    public int step;

    public void proceed() {
        step++;
    }
}
