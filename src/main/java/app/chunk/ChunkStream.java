package app.chunk;

import app.allocation.BufferAllocator;
import app.drm.DrmManager;
import app.format.MediaFormat;
import app.media.period.StreamChunkSource;
import app.muxer.BufferLoader;
import app.muxer.LoadCallback;
import app.muxer.MediaSampleStream;
import app.muxer.SourceEventDispatcher;
import app.policy.LoadPolicy;
import app.seek.LoadState;

import java.io.IOException;
import java.util.TreeMap;

/**
 * Loads one stream chunk by chunk from its chunk source. nextLoadUs is where the next chunk starts
 * and how far the stream is buffered; Long.MIN_VALUE once the last chunk is loaded. chunks holds the
 * bytes of each loaded chunk by its start time.
 */
public final class ChunkStream implements MediaSampleStream, BufferLoader {
    public final int trackType;
    public final StreamChunkSource chunkSource;
    public final LoadCallback callback;
    public final TreeMap<Long, byte[]> chunks = new TreeMap<>();
    public long nextLoadUs;
    public long discardedToUs;
    public boolean released;

    public ChunkStream(int trackType, int[] embeddedTrackTypes, MediaFormat[] embeddedFormats, StreamChunkSource chunkSource, LoadCallback callback, BufferAllocator allocator, long positionUs, DrmManager drmManager, SourceEventDispatcher drmEvents, LoadPolicy loadPolicy, SourceEventDispatcher mediaEvents, boolean canReportInitialDiscontinuity, Object downloadExecutor) {
        this.trackType = trackType;
        this.chunkSource = chunkSource;
        this.callback = callback;
        seekToUs(positionUs);
    }

    @Override
    public boolean isLoading() {
        // A chunk loads whole within continueLoading.
        return false;
    }

    @Override
    public boolean continueLoading(LoadState loadState) {
        if (released || nextLoadUs == Long.MIN_VALUE) {
            return false;
        }
        try {
            chunks.put(chunkSource.chunkStartUs(nextLoadUs), chunkSource.dataSource.read(chunkSource.chunkUri(nextLoadUs)));
        } catch (IOException e) {
            // A chunk that cannot be read stops loading there; the buffered position stays.
            return false;
        }
        long endUs = chunkSource.chunkEndUs(nextLoadUs);
        nextLoadUs = endUs >= chunkSource.element.durationUs ? Long.MIN_VALUE : endUs;
        callback.onContinueLoadingRequested(this);
        return true;
    }

    @Override
    public long getBufferedPositionUs() {
        return nextLoadUs;
    }

    @Override
    public long getNextLoadPositionUs() {
        return nextLoadUs;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        // Loaded chunks are kept: nothing is loaded ahead that a new evaluation could drop.
    }

    public void discardBuffer(long positionUs, boolean toKeyframe) {
        // Chunks start on keyframes, so discarding to a keyframe keeps the chunk holding the position.
        discardedToUs = Math.max(discardedToUs, toKeyframe ? chunkSource.chunkStartUs(positionUs) : positionUs);
        // Chunks that end before that are dropped.
        chunks.headMap(chunkSource.chunkStartUs(discardedToUs)).clear();
    }

    /** Drops what was buffered and loads again from the chunk holding the position. */
    public void seekToUs(long positionUs) {
        nextLoadUs = positionUs >= chunkSource.element.durationUs ? Long.MIN_VALUE : positionUs;
        discardedToUs = positionUs;
        chunks.clear();
    }

    public void release(Runnable callback) {
        released = true;
        if (callback != null) {
            callback.run();
        }
    }
}
