package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class f_2 {
    public final Boolean a;
    public final Boolean b;
    public final Long c;

    public f_2(Boolean a, Boolean b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
