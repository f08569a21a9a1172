package app.inject;

public final class ProvidedChecks {
    /** A binding that is not nullable must not give null. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
