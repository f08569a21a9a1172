package app.format;

/** Builds a MediaFormat. */
public final class MediaFormatBuilder {
    public String sampleMimeType;
    public String codecs;
    public int cryptoType;
    public int cueBehavior;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    // The protection data of an encrypted format; null when it is clear.
    public byte[] drmInitData;
    // Bits per second; a SmoothStreaming chunk URL names its quality level by it.
    public int bitrate;
}
