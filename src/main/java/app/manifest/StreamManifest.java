package app.manifest;

import app.format.MediaFormat;

import java.net.URI;

/** A SmoothStreaming manifest: its stream elements. */
public final class StreamManifest {
    public final StreamElement[] streamElements;

    public StreamManifest(StreamElement... streamElements) {
        this.streamElements = streamElements;
    }

    /**
     * One stream: its track type, its formats, and the start times of its chunks, ending at durationUs.
     * Its chunks lie under baseUri at chunkTemplate, e.g. "QualityLevels({bitrate})/Fragments(video={start time})",
     * filled with a format's bitrate and the chunk's start time in timescale units per second.
     */
    public static final class StreamElement {
        public final int type;
        public final MediaFormat[] formats;
        public final long[] chunkStartTimesUs;
        public final long durationUs;
        public final URI baseUri;
        public final String chunkTemplate;
        public final long timescale;

        public StreamElement(int type, MediaFormat[] formats, long[] chunkStartTimesUs, long durationUs, URI baseUri, String chunkTemplate, long timescale) {
            this.type = type;
            this.formats = formats;
            this.chunkStartTimesUs = chunkStartTimesUs;
            this.durationUs = durationUs;
            this.baseUri = baseUri;
            this.chunkTemplate = chunkTemplate;
            this.timescale = timescale;
        }

        public URI buildRequestUri(int bitrate, int chunkIndex) {
            String startTime = Long.toString(chunkStartTimesUs[chunkIndex] * timescale / 1_000_000);
            String bitrateText = Integer.toString(bitrate);
            return baseUri.resolve(chunkTemplate.replace("{bitrate}", bitrateText).replace("{Bitrate}", bitrateText)
                    .replace("{start time}", startTime).replace("{start_time}", startTime));
        }
    }
}
