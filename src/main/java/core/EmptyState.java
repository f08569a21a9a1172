package core;

/** The state before any value. */
public enum EmptyState {
    INSTANCE
}
