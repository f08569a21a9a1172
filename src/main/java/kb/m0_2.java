package kb;

/** Plugin message, sent as the list of its fields in order. */
public final class m0_2 {
    public final String a;

    public m0_2(String a) {
        this.a = a;
    }
}
