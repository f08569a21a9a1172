package serialization;

/** Hands a pigeon call's result (a tb.Result) on to the plugin's callback as a kb.DartHandlerAnswer: its error, null on success. */
public final class PigeonResultHandler {
    public final Object callback;

    public PigeonResultHandler(int kind, Object callback) {
        this.callback = callback;
    }

    public void onResult(Object result) {
        Object value = ((tb.Result) result).value;
        ((a0.DartReplyCallback) callback).onAnswer(new kb.DartHandlerAnswer(value instanceof tb.Failure ? ((tb.Failure) value).exception : null));
    }
}
