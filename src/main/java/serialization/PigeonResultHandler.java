package serialization;

/** Hands a pigeon call's result (a tb.Result) on to the plugin's callback a as a kb.DartHandlerAnswer: its error, null on success. */
public final class PigeonResultHandler {
    public final Object a;

    public PigeonResultHandler(int kind, Object a) {
        this.a = a;
    }

    public void b(Object result) {
        Object value = ((tb.Result) result).value;
        ((a0.DartReplyCallback) a).onAnswer(new kb.DartHandlerAnswer(value instanceof tb.Failure ? ((tb.Failure) value).exception : null));
    }
}
