package app.muxer;

import app.seek.LoadState;

import java.util.List;

/** Loads through several loaders at once: it loads while any does, and is buffered as far as the least one. */
public final class CompositeBufferLoader implements BufferLoader {
    public final List<BufferLoader> loaders;
    public final List trackTypes;

    public CompositeBufferLoader(List loaders, List trackTypes) {
        this.loaders = loaders;
        this.trackTypes = trackTypes;
    }

    @Override
    public boolean isLoading() {
        for (BufferLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean continueLoading(LoadState loadState) {
        // Only the loaders furthest behind load, so all of them move on together.
        long next = getNextLoadPositionUs();
        boolean progressed = false;
        if (next != Long.MIN_VALUE) {
            for (BufferLoader loader : loaders) {
                if (loader.getNextLoadPositionUs() == next) {
                    progressed |= loader.continueLoading(loadState);
                }
            }
        }
        return progressed;
    }

    @Override
    public long getBufferedPositionUs() {
        return least(true);
    }

    @Override
    public long getNextLoadPositionUs() {
        return least(false);
    }

    // The least position over the loaders that have not reached the end; Long.MIN_VALUE when all have.
    long least(boolean buffered) {
        long least = Long.MAX_VALUE;
        for (BufferLoader loader : loaders) {
            long position = buffered ? loader.getBufferedPositionUs() : loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                least = Math.min(least, position);
            }
        }
        return least == Long.MAX_VALUE ? Long.MIN_VALUE : least;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (BufferLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }
}
