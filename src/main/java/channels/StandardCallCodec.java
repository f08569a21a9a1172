package channels;

/** The standard method codec, as the method channels use it. */
public final class StandardCallCodec extends za.StandardMethodCodec implements CallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();

    public StandardCallCodec() {
        super(new za.StandardMessageCodec());
    }
}
