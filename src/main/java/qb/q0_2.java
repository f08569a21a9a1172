package qb;

/** Holds the static value c that a callback reads. */
public final class q0_2 {
    public static int c;
}
