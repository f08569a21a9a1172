// Stand-in for Google Play billing: a product of the user's alternative-billing choice.
package r6;

/** A product: id a, type b ("inapp" or "subs"), offer token c. */
public final class o_2 {
    public final String a;
    public final String b;
    public final String c;

    public o_2(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
