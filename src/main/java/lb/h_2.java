package lb;

/** Plugin message, sent as the list of its fields in order. */
public final class h_2 {
    public final String a_3;
    public final Boolean b;

    public h_2(String a_3, Boolean b) {
        this.a_3 = a_3;
        this.b = b;
    }
}
