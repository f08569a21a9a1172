package qb;

/** Holds the static value e that a callback reads. */
public final class u0_2 {
    public static int e;
}
