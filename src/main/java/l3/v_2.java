package l3;

/** A part of player a that listens on its behalf. */
public final class v_2 {
    public final i0_2 a;

    public v_2(i0_2 a) {
        this.a = a;
    }
}
