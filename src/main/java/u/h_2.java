package u;

/** A stream-combination request: the session configuration a. */
public final class h_2 {
    public final x.SessionConfig a;

    public h_2(x.SessionConfig a) {
        this.a = a;
    }
}
