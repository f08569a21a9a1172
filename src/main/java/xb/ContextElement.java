package xb;

/** An element of a coroutine context. */
public interface ContextElement {
}
