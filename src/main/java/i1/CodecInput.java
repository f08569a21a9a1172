package i1;

/** The input side of a codec; codecReset is set once the codec was reset. */
public final class CodecInput {
    public boolean codecReset;
    public final Codec codec;

    public CodecInput(Codec codec) {
        this.codec = codec;
    }
}
