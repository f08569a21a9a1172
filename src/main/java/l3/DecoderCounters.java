package l3;

/** A decoder's counters. */
public final class DecoderCounters {
    public int e;
    public int g;
}
