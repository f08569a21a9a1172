package i1;

/** The input side of codec l; j is set once the codec was reset. */
public final class u_2 {
    public boolean j;
    public final w_2 l;

    public u_2(w_2 l) {
        this.l = l;
    }
}
