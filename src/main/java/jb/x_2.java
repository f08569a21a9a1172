package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class x_2 {
    public final Long a;

    public x_2(Long a) {
        this.a = a;
    }
}
