package jb;

/** Plugin message, sent as the list of its fields in order. */
public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
