package j4;

/** A stream's sample rate e and total samples j. */
public final class t_2 {
    public final int e;
    public final long j;

    public t_2(int e, long j) {
        this.e = e;
        this.j = j;
    }
}
