package oa;

/** Holds x, the count of elements still to be handled. */
public final class RemainingCount {
    public final Object x;

    public RemainingCount(Object x) {
        this.x = x;
    }
}
