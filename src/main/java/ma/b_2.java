package ma;

/** Plugin message, sent as the list of its fields in order. */
public final class b_2 {
    public final Boolean a;

    public b_2(Boolean a) {
        this.a = a;
    }
}
