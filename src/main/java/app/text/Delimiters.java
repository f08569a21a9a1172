package app.text;

public final class Delimiters {
    /** The default trimmer: it matches no character, so tokens stay as split. */
    public static final CharMatcher DEFAULT = new CharMatcher(-1);
}
