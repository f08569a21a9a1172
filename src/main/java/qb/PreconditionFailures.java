package qb;

/** Failures of argument checks and of exhaustive branches. */
public final class PreconditionFailures {
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
