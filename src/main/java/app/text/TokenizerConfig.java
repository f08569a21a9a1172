/*
 * Pairs a kind code with a separator CharMatcher, both fixed at construction.
 */
package app.text;

public final class TokenizerConfig {
    public final int kind;
    public final CharMatcher separator;

    public TokenizerConfig(int kind, CharMatcher separator) {
        this.kind = kind;
        this.separator = separator;
    }
}
