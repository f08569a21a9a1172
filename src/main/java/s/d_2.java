package s;

/** Camera controls: c is the torch. */
public final class d_2 {
    public final u.f2_2 c;

    public d_2(u.f2_2 c) {
        this.c = c;
    }
}
