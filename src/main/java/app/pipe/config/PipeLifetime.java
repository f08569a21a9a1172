/*
 * An empty final class; PipeComponent's lifetime provider builds its instances.
 */
package app.pipe.config;

public final class PipeLifetime {
}
