package b1;

import java.util.concurrent.Future;

/** The recorder's state around its video source and codec. */
public class RecorderState {
    public int m0;          // video source state, named by p.RecorderStateNames.z
    public Object C;        // active surface
    public ScheduledTimer h0;         // timer for a late video source
    public boolean b0;      // a reset is needed before the next start
    public Recording r;           // recording in progress
    public Future<?> a0;    // timeout of a source that stopped streaming
    public i1.Codec G;        // video codec

    /** Resets the video codec: the current one is released. */
    public void z(boolean restart) {
        if (G != null) {
            v(G);
            G = null;
        }
    }

    /** Stops recording rec with error (an error code) and its cause. */
    public void w(Recording rec, int error, Throwable cause) {
        if (rec == r) {
            r = null;
        }
    }

    public static void v(i1.Codec codec) {
        codec.F = 9; // released
    }
}
