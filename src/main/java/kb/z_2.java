package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class z_2 {
    public final Long a;
    public final j0_2 b;
    public final Long c;
    public final String d;
    public final String e;
    public final String f;

    public z_2(Long a, j0_2 b, Long c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
