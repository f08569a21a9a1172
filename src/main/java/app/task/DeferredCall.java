package app.task;

import android.media.MediaFormat;

import java.util.concurrent.Callable;

import app.media.SampleMuxer;
import app.muxer.MuxerWrapper;

/** Kind 1 adds the format as a track to the buffered muxer in the wrapper's target and gives its index. */
public final class DeferredCall implements Callable<Object> {
    public final int kind;
    public final MuxerWrapper wrapper;
    public final Object arg;

    public DeferredCall(int kind, MuxerWrapper wrapper, Object arg) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.arg = arg;
    }

    @Override
    public Object call() {
        return ((SampleMuxer) wrapper.target).addTrack((MediaFormat) arg);
    }
}
