package w3;

/** The platform channel: x_3 is its method channel on flutter/platform. */
public final class b_2 {
    public final Object x_3;

    public b_2(Object x_3) {
        this.x_3 = x_3;
    }
}
