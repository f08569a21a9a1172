package a1;

/** The shared empty value that a completed void step maps to. */
public final class l_2 {
    public static final l_2 b = new l_2();
}
