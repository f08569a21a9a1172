/*
 * Declares no fields or methods, so it holds no thread settings itself.
 */
package app.adapter.threads;

public final class ThreadConfig {
}
