package qb;

/** Failures of argument checks and of exhaustive branches. */
public final class f0_2 {
    public static void i() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
