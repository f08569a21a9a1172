package app.manifest;

import app.format.MediaFormat;

/** A SmoothStreaming manifest: its stream elements. */
public final class StreamManifest {
    public final StreamElement[] streamElements;

    public StreamManifest(StreamElement... streamElements) {
        this.streamElements = streamElements;
    }

    /** One stream: its track type, its formats, and the start times of its chunks, ending at durationUs. */
    public static final class StreamElement {
        public final int type;
        public final MediaFormat[] formats;
        public final long[] chunkStartTimesUs;
        public final long durationUs;

        public StreamElement(int type, MediaFormat[] formats, long[] chunkStartTimesUs, long durationUs) {
            this.type = type;
            this.formats = formats;
            this.chunkStartTimesUs = chunkStartTimesUs;
            this.durationUs = durationUs;
        }
    }
}
