/*
 * Records tracks and samples in memory instead of writing a file. addTrack opens parallel
 * per-track lists for sample bytes and times and returns the new track's index, which
 * writeSampleData then uses to append to them. Tracks can be added until release is called;
 * samples are accepted only while started is true and release has not been called.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.adapter.impl.StateAssertions;
import app.mp4.MetadataWriter;

/** Keeps the tracks and samples given to it in memory; metadata goes to its output. */
public final class SampleMuxer {
    public final MetadataWriter output;
    public final List<MediaFormat> tracks = new ArrayList<>();
    /** Per track, each sample's bytes and its presentation time. */
    public final List<List<byte[]>> samples = new ArrayList<>();
    public final List<List<Long>> timesUs = new ArrayList<>();
    public boolean started;
    public boolean released;

    public SampleMuxer(MetadataWriter output) {
        this.output = output;
    }

    public int addTrack(MediaFormat format) {
        StateAssertions.checkState(!released);
        tracks.add(format);
        samples.add(new ArrayList<>());
        timesUs.add(new ArrayList<>());
        return tracks.size() - 1;
    }

    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        StateAssertions.checkState(started && !released);
        // Copies info.size bytes starting at info.offset, so the buffer must hold that many bytes
        // past the offset.
        byte[] data = new byte[info.size];
        // A duplicate is read so that the caller's buffer keeps its own position.
        ByteBuffer view = buffer.duplicate();
        view.position(info.offset);
        view.get(data);
        samples.get(trackIndex).add(data);
        timesUs.get(trackIndex).add(info.presentationTimeUs);
    }

    public void release() {
        released = true;
    }
}
