/*
 * Implements the empty GraphEventListener interface and adds no members of its own.
 */
package app.pipe.graph;

import app.pipe.core.GraphEventListener;

public final class GraphListenerImpl implements GraphEventListener {
}
