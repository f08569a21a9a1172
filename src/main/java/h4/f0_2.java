package h4;

/** An audio listener of player context b. */
public final class f0_2 {
    public final l3.v_2 b;

    public f0_2(l3.v_2 b) {
        this.b = b;
    }
}
