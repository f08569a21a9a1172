package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }
}
