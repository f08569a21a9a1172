package app.pipe.core;

/** Camera metadata cannot be read while Do Not Disturb mode is on. */
public final class DoNotDisturbException extends RuntimeException {
}
