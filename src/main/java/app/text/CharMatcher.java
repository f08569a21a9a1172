package app.text;

/** Matches one character; a value outside the char range matches none. */
public class CharMatcher {
    public final int c;

    public CharMatcher(int c) {
        this.c = c;
    }

    public boolean matches(char ch) {
        return ch == c;
    }
}
