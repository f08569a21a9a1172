/*
 * Captures the arguments of one sample write so it can run later as a Callable. call casts the
 * wrapper's target to SampleMuxer, which throws if the target is anything else, and forwards the
 * track index, buffer and info.
 */
package app.muxing;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

import app.media.SampleMuxer;
import app.muxer.MuxerWrapper;

/** Writes one sample to the buffered muxer in the wrapper's target. */
public final class SampleWriteCall implements Callable<Object> {
    public final MuxerWrapper wrapper;
    public final int trackIndex;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo info;

    public SampleWriteCall(MuxerWrapper wrapper, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.wrapper = wrapper;
        this.trackIndex = trackIndex;
        this.buffer = buffer;
        this.info = info;
    }

    @Override
    public Object call() {
        ((SampleMuxer) wrapper.target).writeSampleData(trackIndex, buffer, info);
        // The write has no result, so the call returns null.
        return null;
    }
}
