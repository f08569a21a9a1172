package ma;

/** Plugin message, sent as the list of its fields in order. */
public final class a_2 {
    public final Boolean a;

    public a_2(Boolean a) {
        this.a = a;
    }
}
