package a1;

/** The shared empty value that a completed void step maps to. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
