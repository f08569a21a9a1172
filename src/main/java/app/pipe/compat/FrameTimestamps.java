/*
 * An empty final class with no fields or methods; GraphInstance keeps one as its timestamps.
 */
package app.pipe.compat;

public final class FrameTimestamps {
}
