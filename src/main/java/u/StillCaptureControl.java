package u;

/** The still-capture control; the lambda that awaits its results names it in the log. */
public final class StillCaptureControl {
}
