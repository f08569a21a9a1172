package b1;

import java.util.concurrent.Future;

/** The recorder's state around its video source and codec. */
public class RecorderState {
    public int sourceState;          // video source state, named by p.RecorderStateNames.sourceStateName
    public Object activeSurface;        // active surface
    public ScheduledTimer lateSourceTimer;         // timer for a late video source
    public boolean resetNeeded;      // a reset is needed before the next start
    public Recording recording;           // recording in progress
    public Future<?> sourceTimeout;    // timeout of a source that stopped streaming
    public i1.Codec videoCodec;        // video codec

    /** Resets the video codec: the current one is released. */
    public void resetVideoCodec(boolean restart) {
        if (videoCodec != null) {
            releaseCodec(videoCodec);
            videoCodec = null;
        }
    }

    /** Stops recording rec with error (an error code) and its cause. */
    public void stopRecording(Recording rec, int error, Throwable cause) {
        if (rec == recording) {
            recording = null;
        }
    }

    public static void releaseCodec(i1.Codec codec) {
        codec.state = 9; // released
    }
}
