package y;

/** A camera graph event; its kinds are n3_2, k3_2, m3_2 and l3_2. */
public abstract class GraphEvent {
}
