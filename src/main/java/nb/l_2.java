package nb;

/** Plugin message, sent as the list of its fields in order. */
public final class l_2 {
    public final Boolean a;

    public l_2(Boolean a) {
        this.a = a;
    }
}
