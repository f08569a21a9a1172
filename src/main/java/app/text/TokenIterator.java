package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.muxer.MuxerWrapper;

/** Gives the parts of a sequence between separators, empty ones included, trimmed by the tokenizer's target. */
public final class TokenIterator implements Iterator<Object> {
    public final MuxerWrapper tokenizer;
    public final CharSequence sequence;
    public final CharMatcher separator;
    /** Start of the next token, or -1 once the last one has been given. */
    public int offset;

    public TokenIterator(MuxerWrapper tokenizer, CharSequence sequence, CharMatcher separator) {
        this.tokenizer = tokenizer;
        this.sequence = sequence;
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public Object next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = start;
        while (end < sequence.length() && !separator.matches(sequence.charAt(end))) {
            end++;
        }
        offset = end < sequence.length() ? end + 1 : -1;
        CharMatcher trimmer = (CharMatcher) tokenizer.target;
        while (start < end && trimmer.matches(sequence.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
            end--;
        }
        return sequence.subSequence(start, end).toString();
    }
}
