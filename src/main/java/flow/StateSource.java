package flow;

/** A source of state updates. */
public interface StateSource {
}
