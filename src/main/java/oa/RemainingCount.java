package oa;

/** Holds count, the count of elements still to be handled. */
public final class RemainingCount {
    public final Object count;

    public RemainingCount(Object count) {
        this.count = count;
    }
}
