package u;

/** The deferred results of a capture: b awaits a, whose value is the list of their deferreds. */
public final class q2_2 {
    public final rc.e0_2 a;

    public q2_2(rc.e0_2 a) {
        this.a = a;
    }

    public Object b(xb.c_2 continuation) {
        return a.await(continuation);
    }
}
