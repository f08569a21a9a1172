package o0;

/** Result checks of the state machines. */
public final class ResultChecks {
    /** throwOnFailure: a tb.Failure result throws its failure; any other result passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof tb.Failure) {
            throw ResultChecks.<RuntimeException>sneaky(((tb.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
