package o0;

/** Result checks of the state machines. */
public final class g_2 {
    /** throwOnFailure: a tb.g_2 result throws its failure; any other result passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof tb.g_2) {
            throw g_2.<RuntimeException>sneaky(((tb.g_2) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
