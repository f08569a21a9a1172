/*
 * An empty final class; each GraphProcessor creates its own instance for its flow field.
 */
package app.pipe.flow;

public final class ProcessorFlow {
}
