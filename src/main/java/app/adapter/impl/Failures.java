package app.adapter.impl;

public final class Failures {
    public static void fail(String message) {
        qb.f0_2.illegalArgument(message);
    }
}
