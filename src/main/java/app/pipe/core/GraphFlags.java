/*
 * An empty final class; PipeComponent's flags provider builds its instances.
 */
package app.pipe.core;

public final class GraphFlags {
}
