package l3;

/** A decoder's counters. */
public final class c_2 {
    public int e;
    public int g;
}
