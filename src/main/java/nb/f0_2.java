package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class f0_2 {
    public final String a;

    public f0_2(String a) {
        this.a = a;
    }
}
