package qb;

/** Holds the static value h that a callback reads. */
public final class n0_2 {
    public static int h;
}
