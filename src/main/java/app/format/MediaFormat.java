/*
 * Holds one track's format in final fields copied from a MediaFormatBuilder. buildUpon goes the
 * other way and copies every field into a fresh builder, so a changed format can be made from this
 * one without altering it.
 */
package app.format;

/** The format of one track. */
public final class MediaFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int cryptoType;
    public final int cueBehavior;
    public final long subsampleOffsetUs;
    public final byte[] drmInitData;
    public final int bitrate;

    public MediaFormat(MediaFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.cryptoType = builder.cryptoType;
        this.cueBehavior = builder.cueBehavior;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.drmInitData = builder.drmInitData;
        this.bitrate = builder.bitrate;
    }

    /**
     * Each field must be copied here just as in the constructor; a field left out would keep the
     * builder's default, e.g. subsampleOffsetUs would become Long.MAX_VALUE.
     */
    public MediaFormatBuilder buildUpon() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.cryptoType = cryptoType;
        builder.cueBehavior = cueBehavior;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.drmInitData = drmInitData;
        builder.bitrate = bitrate;
        return builder;
    }
}
