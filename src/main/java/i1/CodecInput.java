package i1;

/** The input side of codec l; j is set once the codec was reset. */
public final class CodecInput {
    public boolean j;
    public final Codec l;

    public CodecInput(Codec l) {
        this.l = l;
    }
}
