package app.policy;

/** How loading errors are retried; the period only passes it on to its streams. */
public final class LoadPolicy {
}
