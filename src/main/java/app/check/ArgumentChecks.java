package app.check;

public final class ArgumentChecks {
    public static void fail(String message) {
        qb.f0_2.illegalArgument(message);
    }
}
