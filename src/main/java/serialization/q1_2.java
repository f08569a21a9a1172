package serialization;

/** Hands a pigeon call's result (a tb.Result) on to the plugin's callback a as a kb.p0_2: its error, null on success. */
public final class q1_2 {
    public final Object a;

    public q1_2(int kind, Object a) {
        this.a = a;
    }

    public void b(Object result) {
        Object value = ((tb.Result) result).value;
        ((a0.e_2) a).b(new kb.p0_2(value instanceof tb.Failure ? ((tb.Failure) value).exception : null));
    }
}
