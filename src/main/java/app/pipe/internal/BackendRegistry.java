/*
 * An empty final class; PipeComponent's backend registry provider builds its instances.
 */
package app.pipe.internal;

public final class BackendRegistry {
}
