/*
 * Immutable holder of one int size, which GraphProcessor takes at construction.
 */
package app.pipe.timing;

public final class QueueSpec {
    public final int size;

    public QueueSpec(int size) {
        this.size = size;
    }
}
