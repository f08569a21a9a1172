/*
 * An empty marker interface; GraphListenerImpl implements it without adding members.
 */
package app.pipe.core;

public interface GraphEventListener {
}
