package serialization;

/** Hands a pigeon call's result (a tb.h_2) on to the plugin's callback a as a kb.p0_2: its error, null on success. */
public final class q1_2 {
    public final Object a;

    public q1_2(int kind, Object a) {
        this.a = a;
    }

    public void b(Object result) {
        Object value = ((tb.h_2) result).value;
        ((a0.e_2) a).b(new kb.p0_2(value instanceof tb.g_2 ? ((tb.g_2) value).exception : null));
    }
}
