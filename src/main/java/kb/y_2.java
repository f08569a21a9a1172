package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class y_2 {
    public final Boolean a;

    public y_2(Boolean a) {
        this.a = a;
    }
}
